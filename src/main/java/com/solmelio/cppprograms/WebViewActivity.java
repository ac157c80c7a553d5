/*
 * Displays one HTML page chosen by the starting Intent, with a title header, a banner and an
 * interstitial ad. onCreate starts the interstitial load first, then the banner, then reads
 * keyHTML and name to load the page and set the header. The interstitial is shown only from its
 * own load callback. Both ads are destroyed in onDestroy, and back calls AdHelper.showAd and then
 * finishes.
 */
package com.solmelio.cppprograms;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class WebViewActivity extends AppCompatActivity {
    /**
     * Created and loaded in onCreate, shown only from its load callback, and destroyed in
     * onDestroy.
     */
    public InterstitialAd interstitialAd;
    public TextView titleView;
    public WebView webView;
    public com.facebook.ads.AdView adView;

    @Override
    public void onDestroy() {
        adView.destroy();
        // Both ad objects are released before the superclass teardown. Both were assigned in
        // onCreate.
        interstitialAd.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        AdHelper.showAd();
        finish();
    }
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_view);
        AudienceNetworkAds.initialize(WebViewActivity.this);
        // The load starts before the page is read, so the ad may arrive while the page is still
        // loading or after it has finished.
        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial ad dismissed callback
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Called only after a successful load, so show() is never reached for an ad that
                // failed to load, nor for a page that the user has already left.
                if (!isFinishing()) {
                    interstitialAd.show();
                }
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
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
        adView = new com.facebook.ads.AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

// Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_containerWebView);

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
        titleView=findViewById(R.id.textView2);
        String name;
        String url;
        Bundle extras=getIntent().getExtras();
        // Without extras, the bundled default page is loaded and the header keeps whatever text
        // the layout gives it.
        if(extras==null){
            url="file:///android_asset/default_page.html";
        }
        else {
             url = extras.getString("keyHTML");
        }
        // The header is set only when the starting Intent carried extras.
        if(extras!=null)
        {
            name=extras.getString("name");
            titleView.setText(name);
        }
        webView = findViewById(R.id.webView);
        // JavaScript is enabled for the loaded page; this is what the suppressed lint warning on
        // onCreate refers to.
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient makes links followed in the page load inside this WebView instead
        // of being handed to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }
    }
