/*
 * Checks the result screen by first running a real calculation for Paris and Helena on the main
 * screen and opening the result activity from the intent it started. Tests then drive the screen's
 * buttons and flip view and verify the effect on that screen, on the main screen once the result
 * is fed back, and on the share intent it starts.
 */
package com.talvidex.flameslovegame.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.talvidex.flameslovegame.R;
import com.talvidex.multiflipview.EasyFlipView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {
    private MainActivity main;
    private Intent started;
    private ResultActivity result;

    /** Calculates a pair on the main screen and opens the result screen it starts. */
    @Before
    public void setUp() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TextView) main.findViewById(R.id.et_name)).setText("Paris");
        ((TextView) main.findViewById(R.id.et_partner_name)).setText("Helena");
        main.findViewById(R.id.tvCalculate).performClick();
        // Eleven virtual seconds let the strike-out finish and the result screen be started.
        idle(11);
        started = shadowOf(main).getNextStartedActivity();
        result = Robolectric.buildActivity(ResultActivity.class, started).setup().get();
    }

    private static void idle(int seconds) {
        // Advances only virtual time; the share test adds real sleeps around it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void tryAgainReturnsToAClearedForm() {
        result.findViewById(R.id.btn_try_again).performClick();
        assertTrue(result.isFinishing());
        // The result code set by the result screen is delivered to the main screen, as returning
        // from it would do.
        shadowOf(main).receiveResult(started, shadowOf(result).getResultCode(), null);
        assertEquals("", text(main, R.id.et_name) + text(main, R.id.et_partner_name));
        assertEquals("Calculate FLAMES", text(main, R.id.tvCalculate));
        assertTrue(main.findViewById(R.id.tvCalculate).isEnabled());
        assertEquals(View.GONE, main.findViewById(R.id.text_view_3).getVisibility());
    }

    @Test
    public void shareSendsTheCard() throws Exception {
        result.findViewById(R.id.btn_share).performClick();
        Intent chooser = null;
        // Polls up to 100 times, each pass pausing 50 ms of real time and one virtual second,
        // until the chooser intent appears.
        for (int i = 0; i < 100 && chooser == null; i++) {
            Thread.sleep(50); // the card is written on an IO thread
            idle(1);
            chooser = shadowOf(result).getNextStartedActivity();
        }
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual share intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Paris & Helena: "));
        Uri card = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The image is offered through a content Uri with the app's provider authority.
        assertEquals("com.talvidex.flameslovegame.provider", card.getAuthority());
        // read() returns -1 on an empty stream, so a result of 0 or more shows the card file has
        // at least one byte.
        assertTrue(result.getContentResolver().openInputStream(card).read() >= 0);
    }

    @Test
    public void tapFlipsTheCardToItsBack() {
        EasyFlipView flip = result.findViewById(R.id.flipView);
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point and time act as a tap on the flip view.
        flip.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        flip.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
        // One virtual second lets the flip animation finish before the state is read.
        idle(1);
        assertEquals(EasyFlipView.FlipState.BACK_SIDE, flip.getCurrentFlipState());
        assertEquals(View.VISIBLE, result.findViewById(R.id.flipViewBack).getVisibility());
        assertEquals(View.INVISIBLE, result.findViewById(R.id.flipViewFront).getVisibility());
        // The back side shows the first name.
        assertEquals("Paris", text(result, R.id.name));
    }
}
