/*
 * Shows a list of five advanced programming topics under a banner ad, and opens the matching HTML
 * page from the app's assets when a row is tapped. onCreate sets up the banner first. It then
 * binds titles and icons to the list through RowAdapter and installs a click listener. That
 * listener maps the row position to an asset URL and a heading, which it passes to
 * WebViewActivity. onDestroy releases the banner, and a back press calls AdHelper.showAd before
 * closing the screen.
 */
package com.solmelio.cppprograms;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import app.list.adapter.RowAdapter;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;

public class Advance extends AppCompatActivity {

    public AdView adView;
    public ListView listView;

    /**
     * Row labels; a label's index is the position the click listener tests, so adding or moving
     * one means changing the matching branch as well.
     */
    public String[] titles = new String[]{
            "Convert Binary tree to Doubly link-list",
            "Representing System of Linear Equations using Matrix",
            "Print All Nodes that don't have Sibling",
            "Given Tree to Sum Tree",
            "Print vertical sum of a binary tree"
           };

    /**
     * One drawable per title, five here, handed to RowAdapter together with titles.
     */
    public int[] icons = new int[]{
            R.drawable.pakharu,
            R.drawable.pakharu,
            R.drawable.pakharu,
            R.drawable.pakharu,
            R.drawable.pakharu,

            };
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls below, which look up the ad container and the
        // list in this layout.
        setContentView(R.layout.advance);

        // Instantiate an AdView view
        AudienceNetworkAds.initialize(this);
        // Created after the SDK initialize call and added to the container before loadAd, so the
        // banner already has its place in the layout when it loads.
        adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

// Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_containerAdvance);

// Add the ad view to your activity layout
        adContainer.addView(adView);

// Request an ad
        AdListener listener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ad loaded callback
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };


        // All four listener callbacks are empty, so the list setup below runs whatever the ad
        // result turns out to be.
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(listener).build());

        listView = findViewById(R.id.listViewAdvance);
        RowAdapter adapter = new RowAdapter(getApplicationContext(), titles, icons);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The five checks are independent ifs on the same position, so at most one
                // matches. Each asset name starts with position plus 51: position 0 opens
                // 51binttodublinkl.html and position 4 opens 55.html.
                if (position == 0){
                    Intent i1=new Intent(getApplicationContext(),WebViewActivity.class);
                    i1.putExtra("keyHTML", "file:///android_asset/51binttodublinkl.html");
                    i1.putExtra("name", "Convert Binary tree to Doubly link-list");
                    startActivity(i1);
                }
                if (position == 1){
                    Intent i1=new Intent(getApplicationContext(),WebViewActivity.class);
                    i1.putExtra("keyHTML", "file:///android_asset/52resoflineequsematrix.html");
                    i1.putExtra("name", "Representing System of Linear Equations using Matrix");
                    startActivity(i1);
                }
                if (position == 2){
                    Intent i1=new Intent(getApplicationContext(),WebViewActivity.class);
                    i1.putExtra("keyHTML", "file:///android_asset/53printallnodedntsibling.html");
                    i1.putExtra("name", "Print All Nodes that don't have Sibling");
                    startActivity(i1);
                }
                if (position == 3){
                    Intent i1=new Intent(getApplicationContext(),WebViewActivity.class);
                    i1.putExtra("keyHTML", "file:///android_asset/54transformsumtree.html");
                    i1.putExtra("name", "Transform to Sum Tree");
                    startActivity(i1);
                }
                if (position == 4){
                    Intent i1=new Intent(getApplicationContext(),WebViewActivity.class);
                    i1.putExtra("keyHTML", "file:///android_asset/55.html");
                    i1.putExtra("name", "Print vertical sum of a binary tree");
                    startActivity(i1);
                }
            }
        });
    }
    @Override
    public void onDestroy() {
        // Releases the banner created in onCreate before the activity itself is torn down.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Runs before finish, so the ad call happens while this screen is being left.
        AdHelper.showAd();

        Intent i = new Intent(Advance.this, MainActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // super.onBackPressed is not called, so this finish is what closes the screen and returns
        // to the activity below it.
        finish();
    }
}
