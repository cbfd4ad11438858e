package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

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
        context.getSharedPreferences("admob", 0).edit()
                .putBoolean("use_https", true).putInt("version_code", 166)
                .putString("app_settings_json", "{\"s\":1}").putString("native_advanced_settings", "{\"k\":2}")
                .commit();
        SettingsStore store = new SettingsStore();
        store.linkedAdUnit = "kept";

        new MultiTaskRunnable(7, store, context).run();

        assertTrue(store.useHttps);
        assertEquals(166, store.versionCode);
        assertEquals("{\"s\":1}", store.appSettings.zzc());
        assertEquals(2, store.nativeAdvancedSettings.optInt("k"));
        assertEquals("kept", store.linkedAdUnit); // absent key keeps the field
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
        view.holder.adManager = new AdViewInterface() {
            public void zzB() { calls.add("resume"); }
            public void zzz() { calls.add("pause"); }
            public void zzx() { calls.add("destroy"); }
        };
        new AdViewLifecycleRunnable(view, 0).run();
        new AdViewLifecycleRunnable(view, 1).run();
        new DispatchRunnable(view, 0).run();
        assertEquals(List.of("resume", "pause", "destroy"), calls);
    }

    @Test
    public void coroutineStepsAdvanceTheirLabelAndThrowOnAThirdResume() {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        List<Object> done = new ArrayList<>();
        List<Object> started = new ArrayList<>();
        a5.d_2<Object> receiver = r -> { };
        j5.p_2<a5.d_2<Object>, a5.d_2<Object>, Object> block = (r, k) -> {
            started.add(r);
            return suspended;
        };
        b5.b_2 b = new b5.b_2(done::add, receiver, block);
        a5.f_2 context = (a5.f_2) java.lang.reflect.Proxy.newProxyInstance(
                a5.f_2.class.getClassLoader(), new Class<?>[] {a5.f_2.class}, (p, m, args) -> null);
        b5.c_2 c = new b5.c_2(done::add, context, block, receiver);
        for (a5.d_2<Object> step : List.<a5.d_2<Object>>of(b, c)) {
            step.resumeWith(null); // label 0 runs the block, which suspends
            step.resumeWith("result"); // label 1 hands the result on
            try {
                step.resumeWith("again");
                fail("third resume");
            } catch (IllegalStateException expected) {
                assertEquals("This coroutine had already completed", expected.getMessage());
            }
        }
        assertEquals(List.of(receiver, receiver), started);
        assertEquals(List.of("result", "result"), done);
        assertEquals(2, b.a);
        assertEquals(2, c.a);
    }
}
