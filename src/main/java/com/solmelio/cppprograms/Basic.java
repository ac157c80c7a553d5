/*
 * Lists 24 basic programming exercises under a banner ad, and opens each one's HTML page from the
 * app's assets when its row is tapped. onCreate initializes the ads SDK, adds and loads the
 * banner, then binds titles and icons through RowAdapter. It also installs a click listener that
 * turns the row position into an asset URL and a heading for WebViewActivity. The banner is the
 * only state kept across the lifecycle: it is released in onDestroy, and a back press calls
 * AdHelper.showAd and then finishes the activity.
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

public class Basic extends AppCompatActivity {
    public AdView adView;
    public ListView listView;
    /**
     * Row labels in display order; positions 7 and 20 both read Palindrome, so the click listener
     * tells those two rows apart only by their position.
     */
    public String[] titles = new String[]{
            "Hello World",
            "Square Root",
            "Cube Root",
            "Fahrenheit to celsius",
            "Area of Triangle",
            "Area of Circle",
            "Armstrong Number",
            "Palindrome",
            "Fibonacci",
            "Convert to Decimal to Binary",
            "Convert to Binary to Decimal",
            "Prime Number",
            "Prime 100",
            "Compare Two Strings",
            "Sum of N Numbers",
            "Swap two Numbers Using Pointer",
            "Print Date",
            "Count Words From a String",
            "Shutdown and Restart PC",
            "Factorial Of a Number",
            "Palindrome",
            "Convert Lower Case String to Upper Case",
            "Find Sum Of Digits",
            "Odd Even Number"};

    /**
     * 24 entries, one per title, all the same drawable; RowAdapter receives both arrays together.
     */
    public int[] icons = new int[]{
            R.drawable.pakharu,
            R.drawable.pakharu,
            R.drawable.pakharu,
            R.drawable.pakharu,
            R.drawable.pakharu,
            R.drawable.pakharu,
            R.drawable.pakharu,
            R.drawable.pakharu,

            R.drawable.pakharu,
            R.drawable.pakharu,
            R.drawable.pakharu,
            R.drawable.pakharu,
            R.drawable.pakharu,
            R.drawable.pakharu,
            R.drawable.pakharu,
            R.drawable.pakharu,
            R.drawable.pakharu,
            R.drawable.pakharu,
            R.drawable.pakharu,
            R.drawable.pakharu,
            R.drawable.pakharu,
            R.drawable.pakharu,
            R.drawable.pakharu,
            R.drawable.pakharu};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set first, because the banner container and the list are both
        // looked up in it below.
        setContentView(R.layout.basic);

        // Instantiate an AdView view
        AudienceNetworkAds.initialize(this);
        // The banner has to exist before it is added to the container and loaded below; it is
        // built after the SDK initialize call.
        adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

// Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_containerBasic);

// Add the ad view to your activity layout
        adContainer.addView(adView);

// Request an ad
        // All four callbacks are empty. Ad errors, clicks and impressions are not acted on, and
        // the list is set up regardless of the ad result.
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


        // The ad is requested before the list is bound, and nothing below waits on the listener's
        // callbacks.
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(listener).build());

        listView = findViewById(R.id.listViewBasic);

        RowAdapter adapter = new RowAdapter(getApplicationContext(), titles, icons);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // These are plain ifs, not else-ifs; each tests a different value, so at most one
                // starts an activity, and a position with no block does nothing.
                if (position == 0){
                    Intent i1=new Intent(getApplicationContext(),WebViewActivity.class);
                    i1.putExtra("keyHTML", "file:///android_asset/helloworld.html");
                    i1.putExtra("name", "Hello World");
                    startActivity(i1);
                }
                if (position == 1){
                    Intent i1=new Intent(getApplicationContext(),WebViewActivity.class);
                    i1.putExtra("keyHTML", "file:///android_asset/squareroot.html");
                    i1.putExtra("name", "Square Root");
                    startActivity(i1);
                }
                if (position == 2){
                    Intent i1=new Intent(getApplicationContext(),WebViewActivity.class);
                    i1.putExtra("keyHTML", "file:///android_asset/cuberoot.html");
                    i1.putExtra("name", "Cube Root");
                    startActivity(i1);
                }
                if (position == 3){
                    Intent i1=new Intent(getApplicationContext(),WebViewActivity.class);
                    // Row 3 is labelled Fahrenheit to celsius; its page is the temparature asset,
                    // with the file name used exactly as it stands.
                    i1.putExtra("keyHTML", "file:///android_asset/temparature.html");
                    i1.putExtra("name", "Fahrenheit to celsius");
                    startActivity(i1);
                }
                if (position == 4){
                    Intent i1=new Intent(getApplicationContext(),WebViewActivity.class);
                    i1.putExtra("keyHTML", "file:///android_asset/areaoftriangle.html");
                    i1.putExtra("name", "Area of Triangle");
                    startActivity(i1);
                }
                if (position == 5){
                    Intent i1=new Intent(getApplicationContext(),WebViewActivity.class);
                    i1.putExtra("keyHTML", "file:///android_asset/areaofcircle.html");
                    i1.putExtra("name", "Area of Circle");
                    startActivity(i1);
                }
                if (position == 6){
                    Intent i1=new Intent(getApplicationContext(),WebViewActivity.class);
                    i1.putExtra("keyHTML", "file:///android_asset/armstrongnumber.html");
                    i1.putExtra("name", "Armstrong Number");
                    startActivity(i1);
                }
                if (position == 7){
                    Intent i1=new Intent(getApplicationContext(),WebViewActivity.class);
                    // The first Palindrome row, at position 7, opens pallindrome.html; the second
                    // one, at position 20, opens a different asset.
                    i1.putExtra("keyHTML", "file:///android_asset/pallindrome.html");
                    i1.putExtra("name", "Palindrome");
                    startActivity(i1);
                }
                if (position == 8){
                    Intent i1=new Intent(getApplicationContext(),WebViewActivity.class);
                    // From position 8 on, each asset name starts with position plus one: position
                    // 8 gives 09fibonacci.html and position 23 gives 24oddeven.html. Positions 0
                    // to 7 carry no number.
                    i1.putExtra("keyHTML", "file:///android_asset/09fibonacci.html");
                    i1.putExtra("name", "Fibonacci");
                    startActivity(i1);
                }
                if (position == 9){
                    Intent i1=new Intent(getApplicationContext(),WebViewActivity.class);
                    // The list label reads Convert to Decimal to Binary, but the heading passed on
                    // here is Convert Decimal to Binary.
                    i1.putExtra("keyHTML", "file:///android_asset/10convertdectobinary.html");
                    i1.putExtra("name", "Convert Decimal to Binary");
                    startActivity(i1);
                }
                if (position == 10){
                    Intent i1=new Intent(getApplicationContext(),WebViewActivity.class);
                    i1.putExtra("keyHTML", "file:///android_asset/11convertbinarytodecimal.html");
                    i1.putExtra("name", "Convert Binary to Decimal");
                    startActivity(i1);
                }
                if (position == 11){
                    Intent i1=new Intent(getApplicationContext(),WebViewActivity.class);
                    i1.putExtra("keyHTML", "file:///android_asset/12primenumber.html");
                    i1.putExtra("name", "Prime Number");
                    startActivity(i1);
                }
                if (position == 12){
                    Intent i1=new Intent(getApplicationContext(),WebViewActivity.class);
                    i1.putExtra("keyHTML", "file:///android_asset/13prime100.html");
                    // The heading for the Prime 100 row is 1 to 100 Prime Number, because the name
                    // extra, not the list label, is what gets passed on.
                    i1.putExtra("name", "1 to 100 Prime Number");
                    startActivity(i1);
                }
                if (position == 13){
                    Intent i1=new Intent(getApplicationContext(),WebViewActivity.class);
                    i1.putExtra("keyHTML", "file:///android_asset/14comparetwostrings.html");
                    i1.putExtra("name", "Compare Two String");
                    startActivity(i1);
                }
                if (position == 14){
                    Intent i1=new Intent(getApplicationContext(),WebViewActivity.class);
                    i1.putExtra("keyHTML", "file:///android_asset/15sumofnnumbers.html");
                    // The row shows Sum of N Numbers, while the heading passed on reads Sum of Two
                    // Numbers; the page opened is 15sumofnnumbers.html.
                    i1.putExtra("name", "Sum of Two Numbers");
                    startActivity(i1);
                }
                if (position == 15){
                    Intent i1=new Intent(getApplicationContext(),WebViewActivity.class);
                    i1.putExtra("keyHTML", "file:///android_asset/16swap.html");
                    i1.putExtra("name", "Swap Two Strings using Pointer");
                    startActivity(i1);
                }
                if (position == 16){
                    Intent i1=new Intent(getApplicationContext(),WebViewActivity.class);
                    i1.putExtra("keyHTML", "file:///android_asset/17printdate.html");
                    i1.putExtra("name", "Print Date");
                    startActivity(i1);
                }
                if (position == 17){
                    Intent i1=new Intent(getApplicationContext(),WebViewActivity.class);
                    i1.putExtra("keyHTML", "file:///android_asset/18countwords.html");
                    i1.putExtra("name", "Count Words From a String");
                    startActivity(i1);
                }
                if (position == 18){
                    Intent i1=new Intent(getApplicationContext(),WebViewActivity.class);
                    // Row 18 only opens a page about shutting down and restarting; like every
                    // other row, it just starts WebViewActivity, and the shown code runs nothing
                    // else on the device.
                    i1.putExtra("keyHTML", "file:///android_asset/19shutdown.html");
                    i1.putExtra("name", "Shutdown and Restart PC");
                    startActivity(i1);
                }
                if (position == 19){
                    Intent i1=new Intent(getApplicationContext(),WebViewActivity.class);
                    i1.putExtra("keyHTML", "file:///android_asset/20factorial.html");
                    i1.putExtra("name", "Factorial Of a Number");
                    startActivity(i1);
                }
                if (position == 20){
                    Intent i1=new Intent(getApplicationContext(),WebViewActivity.class);
                    // The second Palindrome entry; the 21 prefix matches position 20 plus one.
                    i1.putExtra("keyHTML", "file:///android_asset/21pallindromestring.html");
                    i1.putExtra("name", "Palindrome");
                    startActivity(i1);
                }
                if (position == 21){
                    Intent i1=new Intent(getApplicationContext(),WebViewActivity.class);
                    i1.putExtra("keyHTML", "file:///android_asset/22convlowerstou.html");
                    i1.putExtra("name", "Convert Lower Case String to Upper Case");
                    startActivity(i1);
                }
                if (position == 22){
                    Intent i1=new Intent(getApplicationContext(),WebViewActivity.class);
                    i1.putExtra("keyHTML", "file:///android_asset/23findsumofdigit.html");
                    i1.putExtra("name", "Sum Of Digits");
                    startActivity(i1);
                }
                if (position == 23){
                    Intent i1=new Intent(getApplicationContext(),WebViewActivity.class);
                    // The last row with a label in titles: position 23, the 24th entry.
                    i1.putExtra("keyHTML", "file:///android_asset/24oddeven.html");
                    i1.putExtra("name", "Odd Even Number");
                    startActivity(i1);
                }
                if (position ==24){
                    Intent i1=new Intent(getApplicationContext(),WebViewActivity.class);
                    i1.putExtra("keyHTML", "file:///android_asset/yettoupload.html");
                    i1.putExtra("name", "25");
                    startActivity(i1);
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        // Frees the banner before the superclass tears the activity down.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The ad call comes first, so it runs while this screen is still open.
        AdHelper.showAd();
Intent i = new Intent(Basic.this, MainActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // super.onBackPressed is never called, so this finish is what closes the screen; the
            // user returns to whatever activity is below it.
            finish();
        }
    }
