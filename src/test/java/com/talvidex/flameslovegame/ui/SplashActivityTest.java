/*
 * Tests the splash screen the launcher opens: its countdown, its hand-off to the main screen, and
 * the launch bookkeeping it keeps in AppPreferences and reports in an app_info analytics event.
 * Launches within a test reuse one Application, preferences object and event list, so launch()
 * reads only the events added since it began, and counts are compared against values read just
 * before each launch.
 */
package com.talvidex.flameslovegame.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.util.Pair;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talvidex.base.utils.AppPreferences;
import com.talvidex.flameslovegame.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.ref.WeakReference;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Reads and writes the same preferences the splash screen updates, so counts and dates can be
     * checked or preset.
     */
    private final AppPreferences pref = new AppPreferences(new WeakReference<>(app));
    /**
     * Events logged through the analytics instance accumulate here across every launch in a test.
     */
    private final List<Pair<String, Bundle>> events = FirebaseAnalytics.getInstance(app).events;

    /** Launches the app as Android does and returns the app_info event that launch logged. */
    private Bundle launch(SplashActivity[] splash) {
        // Events logged before this launch are skipped by starting from the current size.
        int from = events.size();
        // The launcher intent comes from the manifest, so the check below confirms the splash
        // screen is the entry point.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        // The array serves as an out parameter, so the caller gets the activity as well as the
        // returned bundle.
        splash[0] = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        Bundle info = null;
        for (Pair<String, Bundle> e : events.subList(from, events.size())) {
            // The last app_info event of this launch wins, and null is returned if none was
            // logged.
            if (e.first.equals("app_info")) info = e.second;
        }
        return info;
    }

    private static String text(SplashActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void launchShowsSplashCountsDownAndOpensMain() {
        int count = pref.getLaunchCount();
        SplashActivity[] splash = new SplashActivity[1];
        Bundle info = launch(splash);
        assertEquals("Version 1.9.6 (166)", text(splash[0], R.id.tvAppVersion));
        assertEquals("FLAMES", text(splash[0], R.id.tvSubText));
        // The countdown starts at 5 and falls by one per second: after 2 seconds it reads 3, and
        // after 6 it reads Done. with the main screen started.
        assertEquals("App is done loading in: 5", text(splash[0], R.id.timer));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("App is done loading in: 3", text(splash[0], R.id.timer));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals("Done.", text(splash[0], R.id.timer));
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash[0]).getNextStartedActivity().getComponent().getClassName());
        // Each launch raises the stored count by one, and the event reports that new count.
        assertEquals(count + 1, pref.getLaunchCount());
        assertEquals(String.valueOf(count + 1), info.getString("app_launch_count"));
        assertEquals("FLAMES - 1.9.6 (166)", info.getString("app_info"));
    }

    @Test
    public void splashClosedBeforeTheCountdownEndsOpensNothing() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Closing the splash after 2 seconds and letting 6 more pass goes beyond the 5-second
        // countdown, yet no main screen may start from the destroyed splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        splash.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void laterLaunchCountsKeepsFirstDateAndTellsReturnedUsers() {
        SplashActivity[] splash = new SplashActivity[1];
        assertEquals("New", launch(splash).getString("user_type"));
        int count = pref.getLaunchCount();
        // Moving the stored first launch date 25 hours back puts the next launch more than a day
        // after it; that launch must keep the date rather than overwrite it, and report a
        // returning user.
        long firstLaunch = System.currentTimeMillis() - Duration.ofHours(25).toMillis();
        pref.saveLong("first_launch_date", firstLaunch);
        Bundle info = launch(splash);
        assertEquals(count + 1, pref.getLaunchCount());
        assertEquals(firstLaunch, pref.getFirstLaunchDateMillis());
        assertEquals("Returned", info.getString("user_type"));
    }
}
