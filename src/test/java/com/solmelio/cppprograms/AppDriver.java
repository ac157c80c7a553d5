/*
 * Drives the app under Robolectric as a scripted session: it launches the splash, waits past its
 * timed handoff, then applies each step from the steps property to the top screen and reports what
 * followed. Robolectric records started intents but does not open them, so this class keeps its
 * own back stack of controllers. report() turns each intent aimed at this app into a new
 * controller on top and tears down finishing screens, resuming the one beneath. After every step
 * it prints started intents, any new toast, visible texts, list rows and the page's asset text,
 * and saves a PNG of the screen.
 */
package com.solmelio.cppprograms;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's host, as the launcher would be: starts SplashScreen, then does the comma-separated
 * steps of -Dsteps (a number taps that list row, "back" presses Back, any other word calls that
 * public (View) handler) and prints each screen. Run with mvn -q test -Dtest=AppDriver -Dsteps=...
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppDriver {
    /**
     * Controllers in launch order; the last entry is the screen that steps act on, and removing it
     * when it finishes exposes the one below.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /**
     * Toasts already printed, so each report prints only a toast that is new since the previous
     * step.
     */
    private int toasts;

    @Test
    public void run() throws Exception {
        stack.add(Robolectric.buildActivity(SplashScreen.class).setup());
        // Idling one millisecond past the 3000 ms that AppTest pins for the splash lets its
        // delayed start of the menu run before the first report collects that intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3001));
        report(0, "launch");
        // The limit of -1 keeps empty pieces, so an absent or empty property gives a single empty
        // string, which the next check turns into no steps; "0,3,back" gives three steps.
        String[] steps = System.getProperty("steps", "").split(",", -1);
        if (steps[0].isEmpty()) {
            steps = new String[0];
        }
        // The loop ends early once the last screen has finished, skipping any remaining steps; n
        // starts at 1 because step 0 is the launch.
        for (int n = 1; n <= steps.length && !stack.isEmpty(); n++) {
            String step = steps[n - 1].trim();
            Activity activity = top();
            // A digit-only step such as "2" builds row 2's view and clicks it, with 2 as both
            // position and id; the top screen must hold a ListView, and the first one found is
            // used.
            if (step.matches("\\d+")) {
                ListView list = find(activity.getWindow().getDecorView(), ListView.class);
                int row = Integer.parseInt(step);
                list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
            } else if (step.equals("back")) {
                activity.onBackPressed();
            } else {
                // Any other word must name a public method on the top activity that takes a View,
                // such as a button handler, and it is called with a null view.
                activity.getClass().getMethod(step, View.class).invoke(activity, (View) null);
            }
            // Running posted work first means the step's intents, toasts and finish calls are all
            // visible to report.
            shadowOf(Looper.getMainLooper()).idle();
            report(n, step);
        }
    }

    private Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    private void report(int n, String step) throws Exception {
        System.out.println("== step " + n + ": " + step);
        Intent started;
        // Drains, in order, every intent started since the last report, including those started by
        // screens opened inside this loop.
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            System.out.println("started: " + describe(started));
            Intent inner = started.getParcelableExtra(Intent.EXTRA_INTENT);
            if (inner != null) {
                System.out.println("  chooser holds: " + describe(inner));
            }
            // Only intents whose component is in this app's package get a controller; outside
            // intents such as store pages or share choosers are printed and left alone. The caller
            // is paused and stopped before the new screen is set up.
            if (started.getComponent() != null && started.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                stack.get(stack.size() - 1).pause().stop();
                Class<? extends Activity> type = Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
                stack.add(Robolectric.buildActivity(type, started).setup());
            }
        }
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        // Walking from the top down keeps the indexes still to visit valid after a removal. Only
        // when the removed screen was the top is the new top restarted; for example, Back on a
        // page restarts its section.
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).get().isFinishing()) {
                boolean wasTop = i == stack.size() - 1;
                stack.remove(i).pause().stop().destroy();
                if (wasTop && !stack.isEmpty()) {
                    stack.get(stack.size() - 1).restart().start().resume();
                }
            }
        }
        // Lets work posted by the restarted screen's lifecycle run before the screen is printed.
        shadowOf(Looper.getMainLooper()).idle();
        if (stack.isEmpty()) {
            System.out.println("closed: the last screen finished");
            return;
        }
        Activity activity = top();
        View root = activity.getWindow().getDecorView();
        System.out.println("screen: " + activity.getClass().getSimpleName());
        printTexts(root);
        ListView list = find(root, ListView.class);
        if (list != null) {
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                System.out.println("  row " + i + ": " + list.getAdapter().getItem(i));
            }
        }
        WebView web = find(root, WebView.class);
        if (web != null) {
            String url = shadowOf(web).getLastLoadedUrl();
            System.out.println("web page: " + url);
            if (url != null) {
                // Strips the asset prefix to reopen the page from the app's assets; a URL outside
                // the assets folder is printed as a missing asset.
                System.out.println(assetText(activity, url.replace("file:///android_asset/", "")));
            }
        }
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // One picture per step, named by its number, such as step-2.png, and replaced on the next
        // run.
        try (FileOutputStream out = new FileOutputStream("target/step-" + n + ".png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static String describe(Intent intent) {
        return "action=" + intent.getAction() + " component=" + intent.getComponent() + " data=" + intent.getData()
                + " extras=" + (intent.getExtras() == null ? "{}" : intent.getExtras().keySet().stream()
                .map(k -> k + "=" + intent.getExtras().get(k)).toList());
    }

    /**
     * Tags are removed first and &amp; is decoded last, so "&amp;lt;" becomes "&lt;" rather than
     * "<".
     */
    private static String assetText(Activity activity, String name) {
        try (InputStream in = activity.getAssets().open(name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll("<[^>]*>", "")
                    .replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&");
        } catch (Exception e) {
            // Any failure to open or read the asset is reported inline and does not stop the run.
            return "(missing asset: " + name + ")";
        }
    }

    private static void printTexts(View view) {
        // ListViews are skipped because report prints their rows from the adapter; hidden subtrees
        // are skipped so only what the screen shows gets printed.
        if (view instanceof ListView || !view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * Depth-first, parent before children, returning the first match, or null when nothing in the
     * tree matches.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
