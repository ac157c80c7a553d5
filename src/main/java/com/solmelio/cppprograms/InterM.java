/*
 * Shows the intermediate list of C++ program topics under a banner ad, and turns a row tap into a
 * WebViewActivity launch. In onCreate, titles and icons feed a RowAdapter. The click listener then
 * maps the tapped position to a bundled HTML asset URL and a header name, which it passes as the
 * keyHTML and name extras that WebViewActivity reads. The banner AdView is created and loaded in
 * onCreate and released in onDestroy, so onCreate must have run before onDestroy touches it. Back
 * calls AdHelper.showAd and then finishes this screen.
 */
package com.solmelio.cppprograms;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.list.adapter.RowAdapter;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AudienceNetworkAds;

public class InterM extends AppCompatActivity {

    /**
     * Banner view built in onCreate and kept as a field so onDestroy can release it; it stays null
     * until onCreate assigns it.
     */
    public com.facebook.ads.AdView adView;
    public ListView listView;
    /**
     * Row labels in display order, 25 entries at positions 0 to 24. Each position is the index the
     * click listener tests, so inserting or reordering a label means changing the matching branch
     * as well. The leading space in every label is part of the text shown.
     */
    public String [] titles={" Calculator"," Find Vowels"," Anagram String"," Remove White Space"," Swap Two Strings"," Binary To HEX"
            ," Largest Number From Array"," Largest 3 Numbers From Array"," 2nd Largest Number from Array"," Smallest Number From Array"
            ," Occurrence of Number in Array"," Sort Array"," Separate Odd Even Numbers"," Reverse String"," Delete All Vowels From String"
            ," Count Character in String"," Reverse an Array"," Area and Perimeter of a Triangle"," Perfect Number"
            ," First Letter Capital"," Check Character Number or Character"
            ," Matrix Multiplication"," Reverse Linked-List"," New Node Linked-list"," Sort String Alphabetically"
    };
    /**
     * One icon per row, 25 entries, the same count as titles, and both go to RowAdapter together.
     * Adding a topic therefore means adding to both arrays and adding a click branch.
     */
    public int [] icons={R.drawable.pakharu, R.drawable.pakharu, R.drawable.pakharu, R.drawable.pakharu
            , R.drawable.pakharu, R.drawable.pakharu, R.drawable.pakharu, R.drawable.pakharu
            , R.drawable.pakharu, R.drawable.pakharu, R.drawable.pakharu, R.drawable.pakharu
            , R.drawable.pakharu, R.drawable.pakharu, R.drawable.pakharu, R.drawable.pakharu
            , R.drawable.pakharu, R.drawable.pakharu, R.drawable.pakharu, R.drawable.pakharu
            , R.drawable.pakharu, R.drawable.pakharu, R.drawable.pakharu, R.drawable.pakharu, R.drawable.pakharu};

    /**
     * Releases the banner before the superclass tears the activity down; adView was assigned in
     * onCreate, which runs before this.
     */
    @Override
    public void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // AdHelper.showAd runs while this activity is still alive, and finish follows right after.
        AdHelper.showAd();
        Intent i=new Intent(InterM.this,MainActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Removing this screen lands the user on the activity beneath it. MainActivity opens
        // InterM with a plain startActivity, so that is normally the main menu.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inter_m);
        // The ad SDK is initialized before any AdView is created in this activity.
        AudienceNetworkAds.initialize(InterM.this);
        // Banner with a fixed 50 dp height, bound to this activity as its context.
        adView = new com.facebook.ads.AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_containerInterM);

        // Add the ad view to your activity layout
        adContainer.addView(adView);
        // Every callback is empty, so a failed load, a loaded ad, a click or an impression runs no
        // code in this activity.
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
        // Loading starts only after the view sits in its container, with the listener attached
        // through the config builder.
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());
        TextView textView=findViewById(R.id.textViewInterM);
        listView = findViewById(R.id.listViewInterM);
        // The adapter gets the application context, not the activity; MainActivity passes the
        // activity instead.
        RowAdapter adapter=new RowAdapter(getApplicationContext(),titles,icons);
        listView.setAdapter(adapter);

        // Positions arrive zero-based in list order, so i lines up with the titles index. The
        // branches are separate ifs, but at most one can match a given i, and a position outside 0
        // to 24 starts nothing.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if(i==0)
                {
                    // The context here only supplies the package for the explicit component.
                    // startActivity is still called on this activity, so the page opens in the
                    // same task, on top of this list.
                    Intent go=new Intent(getApplicationContext(),WebViewActivity.class);
                    go.putExtra("keyHTML","file:///android_asset/00calculator.html");
                    go.putExtra("name","Calculator");
                    // WebViewActivity finishes on back, which brings the user back to this list.
                    startActivity(go);

                }
                if(i==1)
                {
                    Intent go=new Intent(getApplicationContext(),WebViewActivity.class);
                    go.putExtra("keyHTML","file:///android_asset/01programfindvowels.html");
                    go.putExtra("name","Find Vowels");
                    startActivity(go);

                }
                if(i==2)
                {
                    Intent go=new Intent(getApplicationContext(),WebViewActivity.class);
                    go.putExtra("keyHTML","file:///android_asset/02anagramstring.html");
                    go.putExtra("name","Anagram String");
                    startActivity(go);

                }
                if(i==3)
                {
                    Intent go=new Intent(getApplicationContext(),WebViewActivity.class);
                    go.putExtra("keyHTML","file:///android_asset/03removewhitespace.html");
                    go.putExtra("name","Remove White Space");
                    startActivity(go);

                }
                if(i==4)
                {
                    Intent go=new Intent(getApplicationContext(),WebViewActivity.class);
                    go.putExtra("keyHTML","file:///android_asset/04swaptwostring.html");
                    go.putExtra("name","Swap Two Strings");
                    startActivity(go);

                }
                // Position 5 is the sixth label, Binary To HEX, and opens 05binarytohexa.html.
                // Every asset name here starts with its position written as two digits, so the
                // file prefix can be checked against i.
                if(i==5)
                {
                    Intent go=new Intent(getApplicationContext(),WebViewActivity.class);
                    go.putExtra("keyHTML","file:///android_asset/05binarytohexa.html");
                    go.putExtra("name","Binary To HEX");
                    startActivity(go);

                }
                if(i==6)
                {
                    Intent go=new Intent(getApplicationContext(),WebViewActivity.class);
                    go.putExtra("keyHTML","file:///android_asset/06lareleinarray.html");
                    go.putExtra("name","Largest Number From Array");
                    startActivity(go);

                }
                if(i==7)
                {
                    Intent go=new Intent(getApplicationContext(),WebViewActivity.class);
                    go.putExtra("keyHTML","file:///android_asset/07larthreeele.html");
                    go.putExtra("name","Largest 3 Numbers From Array");
                    startActivity(go);

                }
                if(i==8)
                {
                    Intent go=new Intent(getApplicationContext(),WebViewActivity.class);
                    go.putExtra("keyHTML","file:///android_asset/08seclarele.html");
                    go.putExtra("name","2nd Largest Number from Array");
                    startActivity(go);

                }
                if(i==9)
                {
                    Intent go=new Intent(getApplicationContext(),WebViewActivity.class);
                    go.putExtra("keyHTML","file:///android_asset/09smaelearray.html");
                    go.putExtra("name","Smallest Number From Array");
                    startActivity(go);

                }
                // From position 10 on, the two-digit asset prefix is simply i itself:
                // 10moccuring.html for Occurrence of Number in Array.
                if(i==10)
                {
                    Intent go=new Intent(getApplicationContext(),WebViewActivity.class);
                    go.putExtra("keyHTML","file:///android_asset/10moccuring.html");
                    go.putExtra("name","Occurrence of Number in Array");
                    startActivity(go);

                }
                if(i==11)
                {
                    Intent go=new Intent(getApplicationContext(),WebViewActivity.class);
                    go.putExtra("keyHTML","file:///android_asset/11sortarray.html");
                    go.putExtra("name","Sort Array");
                    startActivity(go);

                }
                if(i==12)
                {
                    Intent go=new Intent(getApplicationContext(),WebViewActivity.class);
                    go.putExtra("keyHTML","file:///android_asset/12separateoddeven.html");
                    go.putExtra("name","Separate Odd Even Numbers");
                    startActivity(go);

                }
                // Tapping the fourteenth row gives i = 13. Only this branch matches, and it opens
                // 13revstring.html with the header Reverse String.
                if(i==13)
                {
                    Intent go=new Intent(getApplicationContext(),WebViewActivity.class);
                    go.putExtra("keyHTML","file:///android_asset/13revstring.html");
                    go.putExtra("name","Reverse String");
                    startActivity(go);

                }
                if(i==14)
                {
                    Intent go=new Intent(getApplicationContext(),WebViewActivity.class);
                    go.putExtra("keyHTML","file:///android_asset/14delallvowelsstr.html");
                    go.putExtra("name","Delete All Vowels From String");
                    startActivity(go);

                }
                if(i==15)
                {
                    Intent go=new Intent(getApplicationContext(),WebViewActivity.class);
                    go.putExtra("keyHTML","file:///android_asset/15countchinstring.html");
                    go.putExtra("name","Count Character in String");
                    startActivity(go);

                }
                if(i==16)
                {
                    Intent go=new Intent(getApplicationContext(),WebViewActivity.class);
                    go.putExtra("keyHTML","file:///android_asset/16reverseanarray.html");
                    go.putExtra("name","Reverse an Array");
                    startActivity(go);

                }
                // The header text comes from the name extra set here, not from the titles array,
                // so the row label and the page header are two separate strings.
                if(i==17)
                {
                    Intent go=new Intent(getApplicationContext(),WebViewActivity.class);
                    go.putExtra("keyHTML","file:///android_asset/17areaanperimeterrect.html");
                    go.putExtra("name","Area and Perimeter of a Triangle");
                    startActivity(go);

                }
                if(i==18)
                {
                    Intent go=new Intent(getApplicationContext(),WebViewActivity.class);
                    go.putExtra("keyHTML","file:///android_asset/18perfectnumber.html");
                    go.putExtra("name","Perfect Number");
                    startActivity(go);
                }
                if(i==19)
                {
                    Intent go=new Intent(getApplicationContext(),WebViewActivity.class);
                    go.putExtra("keyHTML","file:///android_asset/19firstltocaps.html");
                    go.putExtra("name","First Letter Capital");
                    startActivity(go);

                }
                if(i==20)
                {
                    Intent go=new Intent(getApplicationContext(),WebViewActivity.class);
                    go.putExtra("keyHTML","file:///android_asset/20checkenterchar.html");
                    go.putExtra("name","Check Character Number or Character");
                    startActivity(go);

                }
                // Positions 21 to 23 cover the matrix and linked-list topics, whose assets are
                // numbered 21, 22 and 23.
                if(i==21)
                {
                    Intent go=new Intent(getApplicationContext(),WebViewActivity.class);
                    go.putExtra("keyHTML","file:///android_asset/21matrixmultification.html");
                    go.putExtra("name","Matrix Multiplication");
                    startActivity(go);

                }
                if(i==22)
                {
                    Intent go=new Intent(getApplicationContext(),WebViewActivity.class);
                    go.putExtra("keyHTML","file:///android_asset/22reverselinklist.html");
                    go.putExtra("name","Reverse Linked-List");
                    startActivity(go);

                }
                if(i==23)
                {
                    Intent go=new Intent(getApplicationContext(),WebViewActivity.class);
                    go.putExtra("keyHTML","file:///android_asset/23newnodeli.html");
                    go.putExtra("name","New Node Linked-list");
                    startActivity(go);

                }
                // Position 24 is the last of the 25 rows, so no further branch exists. Adding a
                // row needs a new branch with i == 25 and a matching asset.
                if(i==24)
                {
                    Intent go=new Intent(getApplicationContext(),WebViewActivity.class);
                    go.putExtra("keyHTML","file:///android_asset/24sortstralpha.html");
                    go.putExtra("name","Sort String alphabetically");
                    startActivity(go);

                }
            }
        });
    }
}
