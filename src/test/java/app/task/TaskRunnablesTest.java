/*
 * Robolectric tests for helper runnables and the two coroutine step classes. MultiTaskRunnable
 * kind 7 copies ad settings from the admob shared preferences into a SettingsStore.
 * AdViewLifecycleRunnable and DispatchRunnable forward to an AdView's manager. The coroutine steps
 * are driven by hand through recording continuations, so each label's effect shows in plain lists.
 * Every test builds its own inputs and relies on no other test's state.
 */
package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import coroutines.ReceiverBlockContinuation;
import coroutines.RestrictedReceiverBlockContinuation;
import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import adclient.AdViewInterface;
import adutil.SettingsStore;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnablesTest {

    @Test
    public void kind7RestoresAdSettingsFromAdmobPreferences() {
        Context context = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the values are on disk before the runnable reads them.
        context.getSharedPreferences("admob", 0).edit()
                .putBoolean("use_https", true).putInt("version_code", 166)
                .putString("app_settings_json", "{\"s\":1}").putString("native_advanced_settings", "{\"k\":2}")
                .commit();
        SettingsStore store = new SettingsStore();
        // Preset so the test can show that a key missing from the preferences leaves the field as
        // it was.
        store.linkedAdUnit = "kept";

        // Kind 7 selects the settings-restoring path; afterwards the same store object is checked
        // field by field.
        new MultiTaskRunnable(7, store, context).run();

        assertTrue(store.useHttps);
        assertEquals(166, store.versionCode);
        assertEquals("{\"s\":1}", store.appSettings.zzc());
        assertEquals(2, store.nativeAdvancedSettings.optInt("k"));
        assertEquals("kept", store.linkedAdUnit); // absent key keeps the field
        // The run leaves store.preferences pointing at the admob file, which the second half edits
        // directly.
        assertTrue(store.preferences.getBoolean("use_https", false));

        // Malformed native settings leave the previous object in place.
        store.preferences.edit().putString("native_advanced_settings", "[").commit();
        new MultiTaskRunnable(7, store, context).run();
        assertEquals(2, store.nativeAdvancedSettings.optInt("k"));
    }

    @Test
    public void adViewRunnablesResumePauseAndDestroyItsManager() {
        List<String> calls = new ArrayList<>();
        AdView view = new AdView(RuntimeEnvironment.getApplication());
        // A recording manager: each of its three methods appends one word, so the list shows which
        // method each runnable reached and in what order.
        view.holder.adManager = new AdViewInterface() {
            public void zzB() { calls.add("resume"); }
            public void zzz() { calls.add("pause"); }
            public void zzx() { calls.add("destroy"); }
        };
        // AdViewLifecycleRunnable kinds 0 and 1, then DispatchRunnable kind 0, are expected to hit
        // the three methods in that order.
        new AdViewLifecycleRunnable(view, 0).run();
        new AdViewLifecycleRunnable(view, 1).run();
        new DispatchRunnable(view, 0).run();
        assertEquals(List.of("resume", "pause", "destroy"), calls);
    }

    @Test
    public void coroutineStepsAdvanceTheirLabelAndFailOnAThirdResume() {
        // A block returning this marker leaves its step waiting at label 1 until the next resume.
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        List<Object> done = new ArrayList<>();
        List<Object> started = new ArrayList<>();
        Continuation<Object> receiver = continuation(r -> { });
        // Both steps share this completion, so done collects results in run order: the two
        // successes, then the failure.
        Continuation<Object> completion = continuation(done::add);
        // Records the receiver it was called with and suspends without resuming its continuation,
        // so only the test's second resume moves the step on.
        Function2<Continuation<Object>, Continuation<Object>, Object> block = (r, k) -> {
            started.add(r);
            return suspended;
        };
        RestrictedReceiverBlockContinuation restricted = new RestrictedReceiverBlockContinuation(completion, receiver, block);
        ReceiverBlockContinuation withContext =
                new ReceiverBlockContinuation(completion, EmptyCoroutineContext.INSTANCE, block, receiver);
        // Each step gets the same two resumes: null starts it, and "result" finishes it and ends
        // at label 2.
        for (Continuation<Object> step : List.<Continuation<Object>>of(restricted, withContext)) {
            step.resumeWith(null); // label 0 runs the block, which suspends
            step.resumeWith("result"); // label 1 hands the result on
        }
        restricted.resumeWith("again"); // the completion receives the failure
        // One entry per step: each block ran exactly once, at label 0, and received the shared
        // receiver.
        assertEquals(List.of(receiver, receiver), started);
        assertEquals(List.of("result", "result"), done.subList(0, 2));
        // The stdlib base catches the IllegalStateException thrown at label 2 and resumes the
        // completion with a Result.Failure carrying the message.
        assertEquals("This coroutine had already completed", ((Result.Failure) done.get(2)).exception.getMessage());
        assertEquals(2, restricted.label);
        assertEquals(2, withContext.label);
    }

    /**
     * A continuation with the empty context that hands every resume value to the consumer. Seen
     * from Java, a success arrives as the raw value and a failure as Result.Failure.
     */
    private static Continuation<Object> continuation(Consumer<Object> resumed) {
        return new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                resumed.accept(result);
            }
        };
    }
}
