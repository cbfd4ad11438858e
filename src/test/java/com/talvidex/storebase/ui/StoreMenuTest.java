/*
 * Drives MainActivity's options menu, back-press rating dialog, launch counting and update check
 * under Robolectric, and checks the outcome three ways: values read back through
 * FlamesAppPreferences, intents the shadow activity recorded as started, and analytics events
 * appended to the shared events list. The helpers build on each other: main() starts and idles an
 * activity, menu() builds a fresh menu, tap() selects an item from it and returns the intent it
 * started, and event() searches the events logged after a saved index. Because events only grows
 * during a test, each test saves events.size() before acting and searches only from there.
 */
package com.talvidex.storebase.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.util.Pair;
import android.view.Menu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.view.menu.MenuBuilder;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talvidex.base.AppResources;
import com.talvidex.base.ui.AboutActivity;
import com.talvidex.flameslovegame.FlamesAppPreferences;
import com.talvidex.flameslovegame.R;
import com.talvidex.flameslovegame.ui.FlamesCardsBoardActivity;
import com.talvidex.flameslovegame.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.ref.WeakReference;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StoreMenuTest {
    /**
     * The one application context. The preferences, the analytics list and the package manager
     * used by install() all come from it.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * The WeakReference stays valid because the app field and Robolectric both hold the
     * application strongly.
     */
    private final FlamesAppPreferences pref = new FlamesAppPreferences(new WeakReference<>(app));
    /**
     * Logged (name, parameters) pairs in logging order, accumulated across every activity a test
     * builds.
     */
    private final List<Pair<String, Bundle>> events = FirebaseAnalytics.getInstance(app).events;
    private static final String WEB_PAGE = "https://play.google.com/store/apps/";

    /**
     * setup() runs the activity through create, start and resume. Idling the main looper then runs
     * the work posted during startup, so the asserts that follow see its events and stored values.
     */
    private MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Opens the options menu as the toolbar does. */
    private static Menu menu(MainActivity main) {
        // MenuBuilder is a working Menu, so the activity can inflate into it without a toolbar. A
        // new one per call means checked states reflect what onCreateOptionsMenu reads now.
        Menu menu = new MenuBuilder(main);
        main.onCreateOptionsMenu(menu);
        return menu;
    }

    /**
     * The looper is drained so posted work from the selection has run. getNextStartedActivity
     * consumes the recorded intent, so it returns null when nothing started and each intent is
     * seen once.
     */
    private static Intent tap(MainActivity main, int id) {
        main.onOptionsItemSelected(menu(main).findItem(id));
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    /** The last event of the name logged since from (an empty Bundle when it has no parameters). */
    private Bundle event(int from, String name) {
        // Later matches overwrite earlier ones. The result stays null when the name was not
        // logged, which the tests use both as "did not happen" and as a loop condition. from must
        // not exceed events.size(), or subList throws.
        Bundle found = null;
        for (Pair<String, Bundle> e : events.subList(from, events.size())) {
            if (e.first.equals(name)) found = e.second == null ? new Bundle() : e.second;
        }
        return found;
    }

    /** Installs an app that views links of the scheme. */
    private void install(String scheme) {
        // The package name is built from the scheme so each scheme gets its own component.
        // addActivityIfNotPresent makes a repeated install harmless.
        ComponentName viewer = new ComponentName("viewer." + scheme, "Viewer");
        // ACTION_VIEW with CATEGORY_DEFAULT and the data scheme is what an implicit view intent
        // for a link needs in order to resolve to this activity.
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(viewer);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(viewer, filter);
    }

    @Test
    public void togglesAreStoredShownOnTheNextMenuAndObeyed() {
        MainActivity main = main();
        // The order true then false relies on dark mode starting off, since each tap flips it.
        for (boolean on : new boolean[] {true, false}) {
            tap(main, R.id.action_dark_mode);
            assertEquals(on, pref.isDarkMode());
            assertEquals(on ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO,
                    AppCompatDelegate.getDefaultNightMode());
            assertEquals(on, menu(main).findItem(R.id.action_dark_mode).isChecked());
        }
        Vibrator vibrator = app.getSystemService(VibratorManager.class).getDefaultVibrator();
        // The order false then true relies on vibration starting on: the first check expects the
        // item checked, and the tap turns it off.
        for (boolean on : new boolean[] {false, true}) {
            assertEquals(!on, menu(main).findItem(R.id.action_vibration).isChecked());
            tap(main, R.id.action_vibration);
            assertEquals(on, pref.getVibration());
            assertEquals(on, menu(main).findItem(R.id.action_vibration).isChecked());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // With vibration on, clicking the calculate view must start the default vibrator taken
            // from VibratorManager; with it off, it must not.
            main.findViewById(R.id.tvCalculate).performClick();
            assertEquals(on, shadowOf(vibrator).isVibrating());
        }
    }

    @Test
    public void storedDarkModeIsAppliedWhenTheAppStarts() {
        for (boolean on : new boolean[] {true, false}) {
            // Application.onCreate runs again on the same application object, so it must read the
            // stored flag and set the default night mode itself.
            pref.actionDarkMode(on);
            RuntimeEnvironment.getApplication().onCreate();
            assertEquals(on ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO,
                    AppCompatDelegate.getDefaultNightMode());
        }
    }

    @Test
    public void linkItemsStartTheirScreensAndPages() {
        MainActivity main = main();
        // The count is read first so only the increment of one is checked, whatever earlier runs
        // stored.
        int shares = pref.getShareAppCount();
        Intent share = tap(main, R.id.action_share);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(shares + 1, pref.getShareAppCount());
        assertEquals(FlamesCardsBoardActivity.class.getName(), tap(main, R.id.action_flames_card_board).getComponent().getClassName());
        Intent about = tap(main, R.id.action_about);
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        AboutActivity screen = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        // The label is formed as "Version name (code)".
        assertEquals("Version 1.9.6 (166)", ((TextView) screen.findViewById(AppResources.id.tvAppVersion)).getText().toString());
        // From here on, starting an intent that no installed activity resolves throws instead of
        // being recorded. The app must catch that and log it, so tap() returns null.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        int from = events.size();
        assertNull(tap(main, R.id.action_terms_of_service)); // no app opens links yet
        // The caught failure is logged as app_issues, with the method and item named in its error
        // text.
        assertEquals("onOptionsItemSelected() action_terms_of_service", event(from, "app_issues").getString("error"));
        assertNull(tap(main, R.id.action_our_apps));
        // Rating fails here too because no scheme it uses has a viewer yet.
        assertNull(tap(main, R.id.action_rating));
        // With an https viewer, the terms, privacy and developer-page links resolve.
        install("https");
        assertEquals("https://apps.example/apps/flames/terms-of-service.html", tap(main, R.id.action_terms_of_service).getDataString());
        assertEquals("https://apps.example/apps/flames/privacy-policy.html", tap(main, R.id.action_privacy_policy).getDataString());
        assertEquals(WEB_PAGE + "developer?id=Sample+Studio", tap(main, R.id.action_our_apps).getDataString());
        // The more-apps item from AppResources opens the same developer page as our-apps.
        assertEquals(WEB_PAGE + "developer?id=Sample+Studio", tap(main, AppResources.id.action_more_apps).getDataString());
        install("http");
        // Only http and https resolve at this point, so rating falls back to the http details
        // page.
        assertEquals("http://play.google.com/store/apps/details?id=com.talvidex.flameslovegame", tap(main, R.id.action_rating).getDataString());
        install("market");
        // Once market resolves, rating prefers it over the http page.
        assertEquals("market://details?id=com.talvidex.flameslovegame", tap(main, R.id.action_rating).getDataString());
    }

    @Test
    public void checkUpdatesFromTheMenuEndsInItsFailurePath() {
        MainActivity main = main();
        int from = events.size();
        tap(main, R.id.action_check_updates);
        assertEquals("Checking app updates...", ShadowToast.getTextOfLatestToast());
        // This polls up to 50 steps of 100 ms, 5 seconds of fake time, stopping once the failure
        // is logged. If it never is, event() returns null and the assert below fails with a
        // NullPointerException.
        for (int i = 0; i < 50 && event(from, "app_issues") == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // fromMenu is stored as the string "true", not a boolean.
        assertEquals("true", event(from, "check_app_updates").getString("fromMenu"));
        // The update info task fails in this environment, and the app logs that failure under
        // app_issues.
        assertEquals("appUpdateInfo: checkAppUpdates() failure", event(from, "app_issues").getString("error"));
    }

    @Test
    public void resumeTakesBackTheImmediateUpdateInProgressAsImmediate() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        int[] startedType = new int[1];
        // The subclass records the update type of every flow start, so the test can see which type
        // the activity asks for.
        FakeAppUpdateManager update = new FakeAppUpdateManager(main) {
            @Override
            public boolean startUpdateFlowForResult(AppUpdateInfo info, int type, Activity activity, int requestCode) {
                startedType[0] = type;
                return super.startUpdateFlowForResult(info, type, activity, requestCode);
            }
        };
        // 167 is one above the installed version code 166 shown on the about screen, so an update
        // is offered.
        update.setUpdateAvailable(167, AppUpdateType.IMMEDIATE);
        update.startUpdateFlowForResult(update.getAppUpdateInfo().getResult(), AppUpdateType.IMMEDIATE, main, 111);
        update.userAcceptsUpdate();
        // Accepting and starting the download leaves an immediate update in progress, which is the
        // state resume must act on.
        update.downloadStarts();
        // Reset to -1 so that only a flow start made by the activity after resuming counts.
        startedType[0] = -1;
        // This swaps the manager into MainActivity's field named appUpdateManager. Renaming that
        // field breaks this test.
        ReflectionHelpers.setField(main, "appUpdateManager", update);
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AppUpdateType.IMMEDIATE, startedType[0]);
        // The activity is torn down so it does not outlive the test.
        controller.pause().stop().destroy();
    }

    @Test
    public void backShowsTheRatingDialogAndStoresTheChoice() {
        // Each button gets a fresh activity, and preferences are cleared at the end of each round.
        for (int button : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEUTRAL, AlertDialog.BUTTON_NEGATIVE}) {
            MainActivity main = main();
            main.getOnBackPressedDispatcher().onBackPressed();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            dialog.getButton(button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // No activity checking is on here, so a market intent is recorded even with no market
            // app installed.
            Intent market = shadowOf(main).getNextStartedActivity();
            assertEquals(button == AlertDialog.BUTTON_POSITIVE, market != null && "market".equals(market.getScheme()));
            assertEquals(button == AlertDialog.BUTTON_POSITIVE, pref.getAppRating());
            assertEquals(button == AlertDialog.BUTTON_NEGATIVE, pref.getAppRatingNoThanks());
            // Neutral and negative close the activity after the choice; positive leaves it open.
            assertEquals(button != AlertDialog.BUTTON_POSITIVE, main.isFinishing());
            // This empties the stored choices so the next round's asserts see only its own
            // button's effect.
            pref.getSharedPreferences().edit().clear().commit();
        }
    }

    @Test
    public void inAppReviewStartsOnEveryFifthLaunchUntilRated() {
        // Each row holds the stored launch count, the rated flag (1 means rated) and whether
        // in_app_rating must be logged. Counts 5 and 10 trigger it, while 4 and 7 do not, so the
        // check uses the count as stored. A stored rating suppresses it even at 10.
        int[][] cases = {{4, 0, 0}, {5, 0, 1}, {7, 0, 0}, {10, 0, 1}, {10, 1, 0}};
        for (int[] c : cases) {
            pref.saveInt("launch_count", c[0]);
            pref.saveBoolean("app_rating", c[1] == 1);
            // Earlier rounds' activities stay alive, so only events after this index are counted.
            int from = events.size();
            main();
            assertEquals("launch " + c[0], c[2] == 1, event(from, "in_app_rating") != null);
        }
    }
}
