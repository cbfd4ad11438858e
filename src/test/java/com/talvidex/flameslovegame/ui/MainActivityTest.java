/*
 * Exercises the main screen under Robolectric: names are typed, Calculate is clicked, the looper
 * is advanced past the strike-out animation, and the outcome is checked through the started result
 * intent, the cards and counter in Firestore, analytics events and preferences. calculate()
 * returns to the main screen after each pair, so table-driven tests can run several pairs on one
 * activity. Firestore reads call getResult() on the returned task without waiting, so they rely on
 * the read having completed by the time get() returns. Card lookups use the same pair hash as the
 * app, so name order and case do not matter.
 */
package com.talvidex.flameslovegame.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.util.Pair;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.talvidex.flameslovegame.R;
import com.talvidex.flameslovegame.util.FlamesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Map;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity main;

    @Before
    public void setUp() {
        // Each test starts with a fresh, resumed main screen, and one idle second lets work posted
        // during startup run.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(1);
    }

    static void idle(int seconds) {
        // Only virtual looper time passes here; unlike the board test's helper, no real sleep is
        // taken.
        idleMs(seconds * 1000);
    }

    static void idleMs(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private TextView view(int id) {
        return main.findViewById(id);
    }

    private void tap(String name, String partner) {
        view(R.id.et_name).setText(name);
        view(R.id.et_partner_name).setText(partner);
        view(R.id.tvCalculate).performClick();
    }

    /** Calculates a pair, then comes back from the result screen; returns the result screen's intent. */
    private Intent calculate(String name, String partner) {
        // Eleven seconds covers the one-letter-per-second strike-out and the start of the result
        // screen.
        tap(name, partner);
        idle(11);
        Intent started = shadowOf(main).getNextStartedActivity();
        // RESULT_CANCELED is delivered to the main screen as a returning result screen would, so
        // the form is ready for the next pair.
        shadowOf(main).receiveResult(started, Activity.RESULT_CANCELED, null);
        return started;
    }

    static DocumentSnapshot doc(String collection, String id) {
        return FirebaseFirestore.getInstance().collection(collection).document(id).get().getResult();
    }

    static DocumentSnapshot card(String collection, String name, String partner) throws Exception {
        return doc(collection, FlamesUtil.getFlameCardDocId(name, partner));
    }

    private static long total() {
        // The counter lives in the info document of flames_cards; a missing field reads as 0, so a
        // test that runs before any calculation still gets a base value.
        Long total = doc("flames_cards", "info").getLong("total_flames");
        return total == null ? 0 : total;
    }

    @Test
    public void emptyFieldsShowTheirErrors() {
        // The total is taken first so the test can show that a rejected tap writes nothing.
        long total = total();
        tap("", "Juliet");
        assertEquals("Name field should not be empty", ((TextInputLayout) main.findViewById(R.id.textField)).getError());
        // A partner of one space counts as empty, and the name error set by the previous tap is
        // cleared once the name is valid.
        tap("Romeo", " ");
        assertNull(((TextInputLayout) main.findViewById(R.id.textField)).getError());
        assertEquals("Partner name is required", ((TextInputLayout) main.findViewById(R.id.textField2)).getError());
        // Eleven seconds is enough for a calculation to have started a result screen, so none
        // appearing shows that the tap was rejected.
        idle(11);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(total, total());
    }

    @Test
    public void disclaimerShowsUntilAgreed() {
        // The disclaimer sheet is the dialog opened by the main screen built in setUp.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.btnAccept).performClick();
        assertFalse(sheet.isShowing());
        int shown = ShadowDialog.getShownDialogs().size();
        // A second main screen shows no new dialog, so the acceptance outlasts the activity that
        // received it.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void namesWhoseLettersAllCancelGiveTheButtonBack() {
        // Amy and May have the same letters, so every letter cancels and nothing is left to count;
        // the screen restores the button instead of opening a result.
        tap("Amy", "May");
        idle(2);
        assertEquals("Calculate FLAMES", view(R.id.tvCalculate).getText().toString());
        assertTrue(view(R.id.tvCalculate).isEnabled());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void calculationStrikesOutLettersThenShowsTheResult() {
        // romeo/juliet cancel one e: 9 letters left. Method 1 ends on E, method 2 on M (strikes A E F S L).
        // Percentage: R1 o2 m1 e2 J1 u1 l1 i1 t1 -> 23231 -> 362 -> 56.
        tap("Romeo", "Juliet");
        idleMs(1500); // a letter a second
        assertEquals("Calculating...", view(R.id.tvCalculate).getText().toString());
        assertFalse(view(R.id.tvCalculate).isEnabled());
        // Each character of text_view_2 stands for one FLAMES position and a slash marks a struck
        // letter, so after 1.5 s one of the six is struck.
        assertEquals("  /   ", view(R.id.text_view_2).getText().toString());
        idle(4);
        // At 5.5 s five are struck, and the unstruck fourth position is M, the result.
        assertEquals("/// //", view(R.id.text_view_2).getText().toString());
        idleMs(5000);
        // By 10.5 s the result screen has been started, and opening it from that intent shows the
        // letter, its word and the percentage.
        Intent intent = shadowOf(main).getNextStartedActivity();
        Activity result = Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
        assertEquals("M", ((TextView) result.findViewById(R.id.tvFlames1)).getText().toString());
        assertEquals("Marriage", ((TextView) result.findViewById(R.id.tvFlamedWord1)).getText().toString());
        assertEquals("❤ 56%", ((TextView) result.findViewById(R.id.tvFlamesEmoji)).getText().toString());
    }

    @Test
    public void cardIsPublishedAndARepeatPairIsCounted() throws Exception {
        long total = total();
        // The first calculation creates the card with count 1 and one entry in its card_users
        // subcollection.
        calculate("Tristan", "Isolde");
        DocumentSnapshot card = card("flames_cards", "Tristan", "Isolde");
        assertEquals("Marriage", card.getString("result"));
        assertEquals(1L, (long) card.getLong("count"));
        // The TreeSet sorts the keys of the methods map, so the check does not depend on map
        // order.
        assertEquals("[E, M]", new TreeSet<>(((Map<?, ?>) card.get("methods")).keySet()).toString());
        String users = "flames_cards/" + card.getId() + "/card_users";
        assertEquals(1, FirebaseFirestore.getInstance().collection(users).get().getResult().size());
        // The same pair in the other order and case maps to the same document, so its count rises
        // to 2 and a second card_users entry is added, while the global total rises by one per
        // calculation.
        calculate("isolde", "TRISTAN");
        assertEquals(2L, (long) card("flames_cards", "Tristan", "Isolde").getLong("count"));
        assertEquals(2, FirebaseFirestore.getInstance().collection(users).get().getResult().size());
        assertEquals(total + 2, total());
        // After two more seconds the counter label shows the new total.
        idle(2);
        assertEquals("🔥 Total Flames " + (total + 2), view(R.id.tv_total_flames).getText().toString());
    }

    @Test
    public void cardsAreRoutedByTheNames() throws Exception {
        // Each row gives a pair and the collection expected to hold its card, looked up there by
        // the same pair-hash document id.
        String[][] cases = {
                {"Abc", "Rosa", "flames_cards_b"}, {"Abc", "Abc", "flames_cards_b"},
                {"Rosa", "Rosa", "flames_cards_test"}, {"Q", "Rosa", "flames_cards_test"},
                {"Bcd", "Fgh", "flames_cards_test"}, {"Bcd", "Rosa", "flames_cards"}};
        for (String[] c : cases) {
            calculate(c[0], c[1]);
            assertTrue(c[0] + "/" + c[1], card(c[2], c[0], c[1]).exists());
        }
    }

    @Test
    public void methodsLetterPriorityAndPercentage() throws Exception {
        String[][] cases = { // name, partner, letter, method, methods stored, percentage
                {"Aaron", "Alexander", "M", "method1", "[M]", "95"}, // 6 left: method 1 ends on M, no method 2
                {"Aaron", "Emma", "E", "method1", "[E, S]", "50"}, // 7: E outranks S; 45 is raised to 50
                {"Anna", "Hannah", "F", "method2", "[E, F]", "55"}, // 2: F outranks E
                {"Alexander", "Christopher", "F", "method1", "[A, F]", "101"}}; // 16: 101 is below 109
        for (String[] c : cases) {
            Intent intent = calculate(c[0], c[1]);
            // The letter, the method and the percentage as text all reach the result screen as
            // intent extras.
            assertEquals(c[2], intent.getStringExtra("final_flames_letter"));
            assertEquals(c[3], intent.getStringExtra("method"));
            Map<?, ?> methods = (Map<?, ?>) card("flames_cards", c[0], c[1]).get("methods");
            assertEquals(c[4], new TreeSet<>(methods.keySet()).toString());
            assertEquals(c[5], intent.getStringExtra("percentage"));
        }
    }

    private int interstitials() {
        int shown = 0;
        // Counts logged events whose parameters name the interstitial ad area, whatever the event
        // name.
        for (Pair<String, android.os.Bundle> e : FirebaseAnalytics.getInstance(main).events) {
            if (e.second != null && "flames_interstitial_ad".equals(e.second.getString("ads_area"))) {
                shown++;
            }
        }
        return shown;
    }

    @Test
    public void interstitialShowsOnTheAdInterval() {
        Object[][] cases = { // flames count, name, partner, ad shown (a calculation without one reloads it)
                {0, "Romeo", "Juliet", false}, {2, "Romeo", "Juliet", false}, {2, "Romeo", "Romeo", true},
                {4, "Romeo", "Juliet", false}, {5, "Romeo", "Juliet", true}, {2, "Bcd", "Juliet", false},
                {2, "Bcd", "Fgh", true}, {4, "Romeo", "Juliet", false}, {2, "Abc", "Juliet", true}};
        for (Object[] c : cases) {
            // commit() stores the count synchronously so the calculation below sees it; the rows
            // run in order on one activity, so each outcome depends on the rows before it.
            main.getSharedPreferences("talvidex_preferences", 0).edit().putInt("flames_count", (int) c[0]).commit();
            int before = interstitials();
            calculate((String) c[1], (String) c[2]);
            // The message names the pair and the preset count, so a failing row can be identified.
            assertEquals(c[1] + "/" + c[2] + " at " + c[0], (boolean) c[3] ? before + 1 : before, interstitials());
        }
    }
}
