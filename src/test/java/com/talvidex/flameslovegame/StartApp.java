/*
 * Drives the app from a single JUnit test. start reads the system properties. open builds an
 * activity from an intent and prints it. next advances the main looper until the current activity
 * starts another, and print walks a view tree writing every visible, non-empty text. If the splash
 * starts nothing within next's 15 steps, main is null and the name entry is skipped.
 */
package com.talvidex.flameslovegame;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The README's start command: starts the launcher activity as Android does, runs the clock until
 * each next screen opens, and prints what each screen shows. With -Dname= and -Dpartner= it types
 * them on the main screen, taps Calculate and prints the result screen. With -Dactivity=<class name>
 * it opens that declared activity by an explicit intent instead of the launcher.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        String activity = System.getProperty("activity");
        if (activity != null) {
            Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), activity);
            // The name is checked against the manifest first, so an undeclared class stops the run
            // with a message that names it.
            if (RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0) == null) {
                throw new IllegalArgumentException(activity + " is not declared in the manifest");
            }
            open(intent);
            // The chosen activity is only printed; the launcher flow and the name entry below are
            // skipped.
            return;
        }
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = open(launch);
        // 15 steps give the splash up to 15 seconds of looper time to start the main screen.
        Activity main = next(splash, 15);
        // A disclaimer sheet shown by the main screen is the latest dialog; it is printed and
        // accepted before the form is used.
        Dialog sheet = ShadowDialog.getLatestDialog();
        if (sheet != null && sheet.isShowing()) {
            print(sheet.getWindow().getDecorView(), "Disclaimer (tapping Agree)");
            sheet.findViewById(R.id.btnAccept).performClick();
        }
        String name = System.getProperty("name");
        String partner = System.getProperty("partner");
        // The run needs a main screen and both names; without any one of them it ends after the
        // launch screens.
        if (main == null || name == null || partner == null) {
            return;
        }
        ((TextView) main.findViewById(R.id.et_name)).setText(name);
        ((TextView) main.findViewById(R.id.et_partner_name)).setText(partner);
        main.findViewById(R.id.tvCalculate).performClick();
        // The main screen is printed once after the tap, then next waits for the screen it starts
        // and prints that.
        print(main);
        next(main, 15);
    }

    /** Builds the activity an intent names, as the system would, and prints its screen. */
    static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        print(activity);
        return activity;
    }

    /** Runs the clock a second at a time until the activity starts another one, then opens it. */
    static Activity next(Activity from, int seconds) throws Exception {
        for (int i = 0; i < seconds; i++) {
            Thread.sleep(200); // lets the splash's scheduler thread run in real time
            // Each step sleeps 200ms of real time and moves the looper clock one second, so 15
            // steps cover 15 looper seconds in about 3 real seconds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // Checked after every step, so the first activity started is opened and the loop ends
            // there.
            Intent started = shadowOf(from).getNextStartedActivity();
            if (started != null) {
                print(from);
                return open(started);
            }
        }
        // When nothing starts in time, the last screen is printed and null tells the caller.
        print(from);
        return null;
    }

    static void print(Activity activity) {
        print(activity.getWindow().getDecorView(), activity.getClass().getSimpleName());
    }

    static void print(View screen, String title) {
        StringBuilder out = new StringBuilder("== " + title + "\n");
        texts(screen, out);
        System.out.print(out);
    }

    private static void texts(View view, StringBuilder out) {
        // A hidden or gone view skips its whole subtree, so texts inside invisible containers are
        // left out.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only non-empty texts print, each indented by two spaces; buttons and edit fields are
        // TextViews, so their texts print too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), out);
            }
        }
    }
}
