/*
 * Robolectric tests that call the dispatcher classes directly. Each dispatcher is built with the
 * activity and a kind number, and each check looks for the effect of that path: a started
 * activity, an analytics event, a preference write, a log line, a toast or a Play update request.
 * main builds MainActivity and drains the looper first. logged searches only the events recorded
 * after a given index, so events from startup don't count.
 */
package com.talvidex.flameslovegame.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.FirebaseFirestore;
import com.talvidex.base.utils.AppPreferences;
import com.talvidex.storebase.ui.InAppUpdate;
import com.talvidex.storebase.ui.InAppUpdateCallback;
import com.talvidex.storebase.ui.StoreMainDialogOptionListener;
import com.talvidex.storebase.ui.StoreMainResultListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The dispatcher classes, each reaching its activity's path as the app registers it. */
@RunWith(RobolectricTestRunner.class)
public class DispatchersTest {

    private static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drains work posted during startup, so it has run before a test takes its event index.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static boolean logged(MainActivity main, int from, String name) {
        // Scans from the given index onward; a match at any later position counts.
        List<android.util.Pair<String, android.os.Bundle>> events = FirebaseAnalytics.getInstance(main).events;
        for (int i = from; i < events.size(); i++) {
            if (events.get(i).first.equals(name)) return true;
        }
        return false;
    }

    @Test
    public void mainScreenDispatchersReachTheirPaths() {
        MainActivity main = main();
        AppPreferences pref = new AppPreferences(new WeakReference<>(main));
        // Taken before any dispatcher runs, so logged sees only this test's events.
        int from = FirebaseAnalytics.getInstance(main).events.size();
        TextView text = new TextView(main);

        // MainClickListener kind 1 starts the cards board screen; Robolectric records the intent
        // instead of launching it.
        new MainClickListener(main, 1).onClick(text);
        assertEquals(FlamesCardsBoardActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Even with a null argument, the consent listener of kind 4 logs ads_consent_status.
        new ConsentAndSuccessListener(main, 4).consentGatheringComplete(null);
        assertTrue(logged(main, from, "ads_consent_status"));

        // Kind 0 is the agree path: it stores the agreement and logs its event.
        new MainClickListener(main, 0).onClick(text);
        assertTrue(pref.getAppDisclaimerAgree());
        assertTrue(logged(main, from, "app_disclaimer_agree"));

        // At fraction 1 the animator's value is the end of its range, 42, which the listener
        // writes into the label.
        ValueAnimator animator = ValueAnimator.ofInt(0, 42);
        animator.setCurrentFraction(1f);
        new TextAnimationListener(text, 0).onAnimationUpdate(animator);
        assertEquals("🔥 Total Flames 42", text.getText().toString());

        // ErrorRouter kind 1 only logs under the Firestore tag; ShadowLog keeps the line for the
        // check.
        new ErrorRouter(1).onFailure(new Exception("x"));
        assertTrue(ShadowLog.getLogsForTag("Firestore").stream()
                .anyMatch(l -> l.msg.equals("Error saving flames card")));

        // Read first, so the check can expect exactly one more after the click.
        int disagreed = pref.getAppDisclaimerDisagreeCount();
        new ActivityClickListener(main, 0).onClick(text);
        assertEquals(disagreed + 1, pref.getAppDisclaimerDisagreeCount());
        assertTrue(logged(main, from, "app_disclaimer_disagree"));
        // The disagree path also finishes the activity, which is why it runs last in this test.
        assertTrue(main.isFinishing());
    }

    @Test
    public void sumCountReportsTheCountOrNullOnFailure() {
        MainActivity main = main();
        // A path unique to this run, so documents left by other runs can't change the count.
        String path = "disp_count_" + System.nanoTime();
        // Two empty documents are written, so the expected count is 2.
        FirebaseFirestore.getInstance().collection(path).document("a").set(new HashMap<>());
        FirebaseFirestore.getInstance().collection(path).document("b").set(new HashMap<>());
        // Drains the looper so both writes have finished before the count is asked for.
        shadowOf(Looper.getMainLooper()).idle();
        List<Object> got = new ArrayList<>();

        main.sumCount(path, v -> got.add(v));
        shadowOf(Looper.getMainLooper()).idle();
        // The cast makes the method reference a Function1. Kind 0 answers a failure by passing
        // null, which becomes the list's second entry.
        new ResultFlowListener((kotlin.jvm.functions.Function1<Object, Object>) got::add, 0).onFailure(new Exception("offline"));

        assertEquals(java.util.Arrays.asList(2, null), got);
    }

    @Test
    public void storeDispatchersReachRatingAndUpdatePaths() {
        MainActivity main = main();
        AppPreferences pref = new AppPreferences(new WeakReference<>(main));

        // The positive button of option 0 opens the store page by a market URI and records that
        // the app was rated.
        new StoreMainDialogOptionListener(main, 0).onClick(new Dialog(main), DialogInterface.BUTTON_POSITIVE);
        Intent market = shadowOf(main).getNextStartedActivity();
        assertEquals("market://details?id=" + main.getPackageName(), market.getDataString());
        assertTrue(pref.getAppRating());

        // Result code 0 is Activity.RESULT_CANCELED, which leads to the cancel toast.
        new StoreMainResultListener(main).onActivityResult(new ActivityResult(0, null));
        assertEquals("App update cancelled", ShadowToast.getTextOfLatestToast());

        // An available update starts Play's flow through the launcher; a running one resumes it
        // with request code 111.
        InAppUpdate update = new InAppUpdate(main);
        // Availability 2 is Play's UPDATE_AVAILABLE and 3 its
        // DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS, the two states named in the comment above.
        new InAppUpdateCallback(update, 0).invoke(info(main, 2));
        assertTrue(shadowOf(main).getLastIntentSenderRequest() != null);
        new InAppUpdateCallback(update, 1).invoke(info(main, 3));
        assertEquals(111, shadowOf(main).getLastIntentSenderRequest().requestCode);
    }

    private static AppUpdateInfo info(MainActivity main, int availability) {
        // The availability doubles as the PendingIntent request code, so the two infos carry
        // different intents.
        PendingIntent flow = PendingIntent.getActivity(main, availability, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        // The same flow intent fills all four intent arguments, so whichever one the update path
        // uses starts a recordable request.
        return AppUpdateInfo.zzb(main.getPackageName(), 200, availability, 0, null, 5, 0, 0, 0, 0,
                flow, flow, flow, flow, new HashMap<>());
    }
}
