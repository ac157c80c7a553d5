/*
 * Runs the main menu: a four-row list and layout-bound actions for more apps, privacy policy,
 * rating and sharing. The first three rows open the Basic, InterM and Advance topic lists, and the
 * last row opens a store page. onCreate initializes the ad SDK, asks AdHelper to load its ad and
 * loads a banner that onDestroy releases. backPressCount is shared between the back handler and
 * the list listener, so two back presses in a row are needed to exit.
 */
package com.solmelio.cppprograms;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.list.adapter.RowAdapter;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AudienceNetworkAds;

public class MainActivity extends AppCompatActivity {
    public ListView listView;
    /**
     * Back presses since the last topic list was opened: 1 shows a hint and 2 finishes.
     */
    public int backPressCount = 0;
    public com.facebook.ads.AdView adView;
    /**
     * Four rows, positions 0 to 3, each matched by a branch in the click listener; the fourth row
     * uses a different icon.
     */
    public String [] titles={"Basic","Intermediate","Advance","Our CPP Tutorial App"};
    public int [] icons={R.drawable.pakharu, R.drawable.pakharu,R.drawable.pakharu, R.drawable.pakharu2};

    /**
     * Takes a View so it can be bound as a layout onClick handler. It opens the developer store
     * listing with ACTION_VIEW, which is handled by whichever app claims that URL.
     */
    public void MoreApps(View view) {
        String url1 = "https://play.google.com/store/apps/developer?id=ExampleDeveloper" ;
        Uri uri1 = Uri.parse(url1);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri1);
        startActivity(intent);
    }
    /**
     * Shows the bundled privacy policy through the same keyHTML and name extras that the topic
     * lists use.
     */
    public void Privacypolicy(View view) {
        Intent go=new Intent(getApplicationContext(),WebViewActivity.class);
        go.putExtra("keyHTML","file:///android_asset/privacy_policy.html");
        go.putExtra("name","Privacy Policy & Terms&Conditions");
        startActivity(go);
    }
    public void Rate(View view) {
        String url1 = "https://play.google.com/store/apps/details?id=com.example.cppprograms" ;
        Uri uri1 = Uri.parse(url1);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri1);
        startActivity(intent);
    }

    /**
     * Sends plain text through a chooser so the user picks the target app; the body ends with the
     * store link.
     */
    public void Share(View view) {
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(android.content.Intent.EXTRA_SUBJECT,"Share App Link");
        intent.putExtra(android.content.Intent.EXTRA_TEXT,"Hey,\n" +
                "I found this CPP 100+ Programs app really helpful  " +
                "\nDownload it...!!\n" +
                "link is here \uD83D\uDC47 " +
                "\nhttps://play.google.com/store/apps/details?id=com.example.cppprograms");
        startActivity(Intent.createChooser(intent,"Share Our app To ur Friends using"));

    }


    @Override
    public void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // For example, the first press makes the count 1 and shows the toast, and a second press
        // makes it 2 and closes the menu. A further press only raises the count, since neither
        // check matches 3 or more.
        backPressCount++;
        if(backPressCount==1) {
            Toast.makeText(MainActivity.this, "Press Back Again to Exit", Toast.LENGTH_SHORT).show();
        }
        if(backPressCount==2) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        AudienceNetworkAds.initialize(MainActivity.this);
        // This is the only AdHelper.loadAd call in these files. InterM and WebViewActivity call
        // AdHelper.showAd on back, after this screen has already run.
        AdHelper.loadAd(MainActivity.this);
        adView = new com.facebook.ads.AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_containerMain);

        // Add the ad view to your activity layout
        adContainer.addView(adView);
        AdListener adListener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());
        listView = findViewById(R.id.listView);
        // The adapter gets the activity itself as context, unlike InterM, which passes the
        // application context.
        RowAdapter adapter=new RowAdapter(MainActivity.this,titles,icons);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 opens the Basic list. As with the next two rows, the counter is reset
                // after starting it.
                if(i==0)
                {
                    Intent go=new Intent(MainActivity.this,Basic.class);
                    startActivity(go);
                    // The reset means that, after returning from a topic list, two fresh back
                    // presses are needed to exit, even if one was pressed before leaving.
                    backPressCount = 0;
                }
                if(i==1)
                {
                    Intent go=new Intent(MainActivity.this,InterM.class);
                    startActivity(go);
                    backPressCount = 0;
                }
                if(i==2)
                {
                    Intent go=new Intent(MainActivity.this,Advance.class);
                    startActivity(go);
                    backPressCount = 0;
                }
                // The store row opens an external page and leaves backPressCount as it was.
                if(i==3)
                {
                    String url1 = "https://play.google.com/store/apps/details?id=com.example.learncpp" ;
                    Uri uri1 = Uri.parse(url1);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri1);
                    startActivity(intent);

                }
            }
        });
    }


}
