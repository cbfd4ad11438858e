/*
 * Drives the card board screen under Robolectric against the same Firestore instance the app uses.
 * Cards reach the flames_cards collection either by direct writes or through a real calculation on
 * the main screen; the board is then opened and each tab's heading and rows are read back as one
 * string. The idle helper pauses in real time as well as advancing the main looper, so both
 * background store work and posted UI work get to run. The store is shared by every test in the
 * process, so seeded names carry a per-run suffix to avoid matching other tests' cards, and the
 * empty-view test swaps the store out and restores it.
 */
package com.talvidex.flameslovegame.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.Timestamp;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.talvidex.base.utils.DateUtil;
import com.talvidex.flameslovegame.R;
import com.talvidex.flameslovegame.adapter.FlamesCardAdapter;
import com.talvidex.flameslovegame.model.FlamesCard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class FlamesCardsBoardActivityTest {
    /** Letters only, as the main screen accepts, and new on every run. */
    private static final String RUN = Long.toString(System.nanoTime(), 26).replaceAll("[0-9]", "x");

    /**
     * Each step sleeps 50 ms of real time, so work on other threads can finish, then advances the
     * main looper's clock by one second; idle(15) therefore covers 15 seconds of posted UI work in
     * about 750 ms.
     */
    private static void idle(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    private static FlamesCardsBoardActivity board(Intent intent) throws InterruptedException {
        // setup() takes the activity through create, start and resume; the intent may be null, as
        // the seeded-card tests open the board directly, and one idle second then lets the initial
        // load run.
        FlamesCardsBoardActivity board = Robolectric.buildActivity(FlamesCardsBoardActivity.class, intent).setup().get();
        idle(1);
        return board;
    }

    /** Selects the tab and returns the heading and the rows the board lists. */
    private static String tab(FlamesCardsBoardActivity board, int position) throws InterruptedException {
        ((TabLayout) board.findViewById(R.id.tab_layout)).getTabAt(position).select();
        idle(1);
        // The result begins with the heading text and every row follows on its own line, so a row
        // can be matched by putting a newline before its expected start.
        StringBuilder shown = new StringBuilder(((TextView) board.findViewById(R.id.tvHeading)).getText());
        // Binds every row the adapter holds: the screen shows only the first few of up to 50.
        RecyclerView list = board.findViewById(R.id.rvFlamesCards);
        RecyclerView.Adapter<RecyclerView.ViewHolder> rows = list.getAdapter();
        for (int i = 0; i < rows.getItemCount(); i++) {
            // Each row gets a new holder of view type 0, bound directly, independent of the views
            // the list itself laid out or recycled.
            RecyclerView.ViewHolder row = rows.createViewHolder(list, 0);
            rows.bindViewHolder(row, i);
            shown.append('\n').append(((TextView) row.itemView.findViewById(R.id.content)).getText());
        }
        return shown.toString();
    }

    private static void seed(String name, Date modifiedAt) {
        // Seeds a card counted once.
        seed(name, modifiedAt, 1);
    }

    private static void seed(String name, Date modifiedAt, long count) {
        // Every seeded card has partner Seed and result Friends, so its row reads name & Seed, and
        // it uses one date for both creation and modification.
        FlamesCard card = new FlamesCard();
        card.setCount(count);
        card.setName1(name);
        card.setName2("Seed");
        card.setResult("Friends");
        card.setCreatedAt(new Timestamp(modifiedAt));
        card.setModifiedAt(new Timestamp(modifiedAt));
        // The name doubles as document id, so seeding a name again overwrites that card; the set()
        // task is not awaited, and the board's idle steps follow before anything is read.
        FirebaseFirestore.getInstance().collection("flames_cards").document(name).set(card);
    }

    @Test
    public void counterTapOpensBoardListingCalculatedCardAndUpReturns() throws Exception {
        // A full calculation on the main screen publishes the card that the all-time tab must then
        // list.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        String name = "Board" + RUN;
        ((TextView) main.findViewById(R.id.et_name)).setText(name);
        ((TextView) main.findViewById(R.id.et_partner_name)).setText("Maya");
        main.findViewById(R.id.tvCalculate).performClick();
        // Fifteen seconds covers the strike-out animation and the card write before the counter is
        // tapped.
        idle(15);
        // Clearing drops the result screen the calculation started, so the next started activity
        // is the one the counter tap opens.
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.tv_total_flames).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(FlamesCardsBoardActivity.class.getName(), started.getComponent().getClassName());
        FlamesCardsBoardActivity board = board(started);
        // Tab 3 is the all-time list, headed with a limit of 50.
        String allTime = tab(board, 3);
        assertTrue(allTime, allTime.startsWith("Top 50 FLAMES Cards"));
        assertTrue(allTime, allTime.contains("\n" + name + " & Maya: "));
        // The toolbar's Up item finishes the board.
        shadowOf(board).clickMenuItem(android.R.id.home);
        assertTrue(board.isFinishing());
    }

    @Test
    public void tabsKeepCardsByDateAndHeadTheirLimit() throws Exception {
        String today = "Today" + RUN;
        String old = "Old" + RUN;
        String week = "Week" + RUN;
        String top = "Top" + RUN;
        // Today and Top are dated now; Old sits one millisecond before the month starts and Week
        // one millisecond before the week starts, and Top's count of 1000 outranks every card
        // counted once.
        seed(today, DateUtil.getTodayDate());
        seed(top, DateUtil.getTodayDate(), 1000);
        seed(old, new Date(DateUtil.getCurrentMonthStartDate().getTime() - 1));
        seed(week, new Date(DateUtil.getCurrentWeekStartDate().getTime() - 1));
        FlamesCardsBoardActivity board = board(null);
        String shown = tab(board, 0);
        assertTrue(shown, shown.startsWith("Top 10 FLAMES Cards\n"));
        assertTrue(shown, shown.contains(today + " & Seed"));
        assertFalse(shown, shown.contains(old) || shown.contains(week));
        // the most counted card heads the list
        assertTrue(shown, shown.indexOf("\n" + top + " & Seed") == shown.indexOf('\n'));
        // A week can begin in the previous month, and then Old lies inside the week; so tab 1
        // asserts only against Week and tab 2 only against Old, each the card its boundary is sure
        // to exclude.
        shown = tab(board, 1);
        assertTrue(shown, shown.startsWith("Top 20 FLAMES Cards\n"));
        assertTrue(shown, shown.contains(today + " & Seed"));
        assertFalse(shown, shown.contains(week));
        shown = tab(board, 2);
        assertTrue(shown, shown.startsWith("Top 30 FLAMES Cards\n"));
        assertTrue(shown, shown.contains(today + " & Seed"));
        assertFalse(shown, shown.contains(old));
        // Tab 3 has no date limit, so even the card from before this month appears.
        shown = tab(board, 3);
        assertTrue(shown, shown.contains(old + " & Seed"));
    }

    /** Every test here shares one store, so this one swaps in a new store and puts the old one back. */
    @Test
    public void tabWithNoCardOrAFailedQueryShowsEmptyViewAndListReturnsOnTabWithCards() throws Exception {
        // The static field holds the shared store; setting it to null lets the next getInstance
        // build a new store holding only the card seeded below.
        Object store = ReflectionHelpers.getStaticField(FirebaseFirestore.class, "instance");
        ReflectionHelpers.setStaticField(FirebaseFirestore.class, "instance", null);
        try {
            seed("Old" + RUN, new Date(DateUtil.getCurrentMonthStartDate().getTime() - 1));
            // Only a card from before this month exists, so the first tab has nothing to list and
            // shows the empty view with the spinner already hidden.
            FlamesCardsBoardActivity board = board(null);
            View list = board.findViewById(R.id.rvFlamesCards);
            View empty = board.findViewById(R.id.viewEmpty);
            assertEquals(View.VISIBLE, empty.getVisibility());
            assertEquals(View.GONE, list.getVisibility());
            assertEquals(View.GONE, board.findViewById(R.id.progress_bar).getVisibility());
            tab(board, 3);
            assertEquals(View.GONE, empty.getVisibility());
            assertEquals(View.VISIBLE, list.getVisibility());
            // a failed query ends the spinner and shows the empty view too
            ((TabLayout) board.findViewById(R.id.tab_layout)).getTabAt(0).select();
            assertEquals(View.VISIBLE, board.findViewById(R.id.progress_bar).getVisibility());
            ((FlamesCardAdapter) ((RecyclerView) list).getAdapter()).onError(
                    new FirebaseFirestoreException("denied", FirebaseFirestoreException.Code.UNKNOWN, null));
            assertEquals(View.GONE, board.findViewById(R.id.progress_bar).getVisibility());
            assertEquals(View.VISIBLE, empty.getVisibility());
            assertEquals(View.GONE, list.getVisibility());
        } finally {
            // Restoring in finally keeps the other tests on the shared store even when an
            // assertion fails.
            ReflectionHelpers.setStaticField(FirebaseFirestore.class, "instance", store);
        }
    }
}
