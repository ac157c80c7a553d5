/*
 * Robolectric tests that check the app's navigation from the launcher down: splash timing, the
 * menu and its three sections, the pages their rows open, the menu buttons, Back handling and ad
 * teardown. The helpers do what the system would: open() builds the activity named by a started
 * intent, tap() clicks a row and returns the intent it started, and menu() and section() chain the
 * two from the splash downward. Each started intent is consumed from the application's queue as it
 * is read, so a test reads every intent right after the action that caused it.
 */
package com.solmelio.cppprograms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Parallel arrays indexed by the menu row that opens each section: entry n is that section's
     * list id, and in the next array its banner container id.
     */
    private static final int[] LISTS = {R.id.listViewBasic, R.id.listViewInterM, R.id.listViewAdvance};
    private static final int[] BANNERS = {R.id.banner_containerBasic, R.id.banner_containerInterM, R.id.banner_containerAdvance};

    /**
     * Returns and removes the oldest started intent not yet read, or null when none is waiting.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        // The intent must name a component; setup() runs the activity through create, start and
        // resume.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Intent tap(ListView list, int row) {
        // A null convertView makes the adapter build a fresh row view, and position and id are
        // both set to the row index.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        return nextStarted();
    }

    /** Starts the app as the launcher does and returns the menu that the splash opens. */
    private static MainActivity menu() throws ClassNotFoundException {
        // The 3001 ms idle crosses the splash's delay, so the next started intent is the menu.
        Robolectric.buildActivity(SplashScreen.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3001));
        return (MainActivity) open(nextStarted());
    }

    private static ListView section(MainActivity menu, int row) throws ClassNotFoundException {
        Activity section = open(tap(menu.listView, row));
        // Every test that opens a section also checks that its banner container holds an ad view
        // as its first child.
        assertTrue(((LinearLayout) section.findViewById(BANNERS[row])).getChildAt(0) instanceof com.facebook.ads.AdView);
        return section.findViewById(LISTS[row]);
    }

    private static void assertRowOpensPage(ListView list, int row, String page, String name) {
        Intent intent = tap(list, row);
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        // Rows pass the page as a full asset URL, while name becomes the page's header.
        assertEquals("file:///android_asset/" + page, intent.getStringExtra("keyHTML"));
        assertEquals(name, intent.getStringExtra("name"));
    }

    private static String asset(String name) throws IOException {
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void splashShowsLogoAndTextThenOpensMenuAfter3000ms() {
        // Only create runs here, so the clock is read right after the splash schedules its delayed
        // start.
        ActivityController<SplashScreen> controller = Robolectric.buildActivity(SplashScreen.class).create();
        long created = SystemClock.uptimeMillis();
        SplashScreen splash = controller.get();
        assertNotNull(((ImageView) splash.findViewById(R.id.imageViewSS)).getDrawable());
        assertTrue(splash.imageView.getAnimation() instanceof AlphaAnimation);
        assertSame(splash.imageView.getAnimation(), splash.textView.getAnimation());
        // Robolectric's clock runs on while the fade-in draws its frames.
        controller.start().resume().visible();
        // Idles up to 2999 ms after creation, measured on the clock: if 40 ms have passed since
        // created, it idles 2959 ms. Nothing must start yet, and 2 more ms then cross the 3000 ms
        // mark.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(created + 2999 - SystemClock.uptimeMillis()));
        assertNull(nextStarted());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void menuListsFourTitlesWithTheirIconsUnderABanner() throws Exception {
        MainActivity menu = menu();
        assertEquals(4, menu.listView.getAdapter().getCount());
        View row = menu.listView.getAdapter().getView(3, null, menu.listView);
        assertEquals("Our CPP Tutorial App", ((TextView) row.findViewById(R.id.rowTitle)).getText().toString());
        ImageView icon = row.findViewById(R.id.rowIcon);
        // Checks which drawable resource the icon was set from, so row 3 must pair the fourth
        // title with the fourth icon.
        assertEquals(R.drawable.pakharu2, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertSame(menu.adView, ((LinearLayout) menu.findViewById(R.id.banner_containerMain)).getChildAt(0));
    }

    @Test
    public void basicRowsOpenTheirPages() throws Exception {
        ListView list = section(menu(), 0);
        assertEquals(24, list.getAdapter().getCount());
        // Row 8 is the ninth entry, matching the page's 09 prefix.
        assertRowOpensPage(list, 8, "09fibonacci.html", "Fibonacci");
        assertRowOpensPage(list, 20, "21pallindromestring.html", "Palindrome");
    }

    @Test
    public void intermediateRowsOpenTheirPages() throws Exception {
        ListView list = section(menu(), 1);
        assertEquals(25, list.getAdapter().getCount());
        // The last of 25 rows, index 24, opens the page numbered 24.
        assertRowOpensPage(list, 24, "24sortstralpha.html", "Sort String alphabetically");
    }

    @Test
    public void advanceRowsOpenTheirPages() throws Exception {
        ListView list = section(menu(), 2);
        assertEquals(5, list.getAdapter().getCount());
        assertRowOpensPage(list, 4, "55.html", "Print vertical sum of a binary tree");
    }

    @Test
    public void everyRowOpensAShippedProgramPage() throws Exception {
        MainActivity menu = menu();
        for (int section = 0; section < 3; section++) {
            ListView list = section(menu, section);
            for (int row = 0; row < list.getAdapter().getCount(); row++) {
                // Every row of all three sections is tapped, and the page name doubles as the
                // failure message if a page lacks a main function.
                String page = tap(list, row).getStringExtra("keyHTML").replace("file:///android_asset/", "");
                assertTrue(page, asset(page).contains("int main()"));
            }
        }
        assertTrue(asset("privacy_policy.html").contains("Audience Network"));
    }

    @Test
    public void pageShowsItsHeaderAndLoadsItsAssetWithJavaScript() throws Exception {
        WebViewActivity page = (WebViewActivity) open(tap(section(menu(), 0), 0));
        assertEquals("Hello World", page.titleView.getText().toString());
        assertEquals("file:///android_asset/helloworld.html", shadowOf(page.webView).getLastLoadedUrl());
        assertTrue(page.webView.getSettings().getJavaScriptEnabled());
        assertSame(page.adView, ((LinearLayout) page.findViewById(R.id.banner_containerWebView)).getChildAt(0));
        assertNotNull(page.interstitialAd);
    }

    @Test
    public void pageStartedWithoutExtrasLoadsTheDefaultPage() throws Exception {
        // Started with no extras at all: the header stays empty and the default page loads
        // instead.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class).setup().get();
        assertEquals("", page.titleView.getText().toString());
        assertEquals("file:///android_asset/default_page.html", shadowOf(page.webView).getLastLoadedUrl());
        assertTrue(asset("default_page.html").contains("No program was chosen"));
    }

    @Test
    public void screensReleaseTheirAdsWhenDestroyed() throws Exception {
        // One intent serves every screen type; its extras matter only to WebViewActivity.
        Intent intent = new Intent().putExtra("keyHTML", "file:///android_asset/helloworld.html");
        for (Class<? extends Activity> type : List.of(MainActivity.class, Basic.class, InterM.class, Advance.class, WebViewActivity.class)) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            // The interstitial flag starts true for screens that hold no interstitial, so only
            // WebViewActivity must also release one.
            boolean[] destroyed = {false, type != WebViewActivity.class};
            // Each type must expose a public adView field; after setup it is replaced by an ad
            // view whose destroy only records the call.
            type.getField("adView").set(controller.get(), new AdView(controller.get(), "banner", AdSize.BANNER_HEIGHT_50) {
                @Override
                public void destroy() {
                    destroyed[0] = true;
                }
            });
            if (controller.get() instanceof WebViewActivity) {
                ((WebViewActivity) controller.get()).interstitialAd = new InterstitialAd(controller.get(), "interstitial") {
                    @Override
                    public void destroy() {
                        destroyed[1] = true;
                    }
                };
            }
            controller.pause().stop().destroy();
            // Tearing down the screen must have released both ads; the message names the failing
            // type.
            assertTrue(type.getSimpleName(), destroyed[0] && destroyed[1]);
        }
    }

    @Test
    public void tutorialRowOpensItsStorePage() throws Exception {
        Intent store = tap(menu().listView, 3);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.learncpp", store.getDataString());
    }

    @Test
    public void menuButtonsOpenStorePagesPrivacyPolicyAndShare() throws Exception {
        MainActivity menu = menu();
        menu.findViewById(R.id.moreApps).performClick();
        assertEquals("https://play.google.com/store/apps/developer?id=ExampleDeveloper", nextStarted().getDataString());
        menu.findViewById(R.id.rate).performClick();
        Intent rate = nextStarted();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.cppprograms", rate.getDataString());
        menu.findViewById(R.id.privacyPolicy).performClick();
        Intent privacy = nextStarted();
        assertEquals(WebViewActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("file:///android_asset/privacy_policy.html", privacy.getStringExtra("keyHTML"));
        menu.findViewById(R.id.share).performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.example.cppprograms"));
    }

    @Test
    public void secondBackLeavesTheMenuAndOpeningASectionStartsOver() throws Exception {
        MainActivity menu = menu();
        // The first Back only shows the toast and keeps the menu open.
        menu.onBackPressed();
        assertEquals("Press Back Again to Exit", ShadowToast.getTextOfLatestToast());
        assertFalse(menu.isFinishing());
        // Opening a section between presses makes the next Back show a second toast instead of
        // closing the menu; only the Back after that finishes it.
        tap(menu.listView, 1);
        menu.onBackPressed();
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(menu.isFinishing());
        menu.onBackPressed();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void backFinishesSectionsAndPagesWhenNoAdHasLoaded() throws Exception {
        // Clearing the static ad proves that opening the menu loads a new one. AdHelper.showAd
        // shows the ad only once it reports loaded, so here Back just finishes.
        AdHelper.interstitialAd = null;
        MainActivity menu = menu();
        assertNotNull(AdHelper.interstitialAd);
        for (int row = 0; row < 3; row++) {
            ListView list = section(menu, row);
            Activity page = open(tap(list, 0));
            // The page goes first, then its section, which is the list's context; each must finish
            // without starting another screen.
            for (Activity screen : new Activity[] {page, (Activity) list.getContext()}) {
                screen.onBackPressed();
                assertTrue(screen.isFinishing());
                assertNull(nextStarted());
            }
        }
    }
}
