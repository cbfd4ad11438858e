/*
 * Renders each particle view into an off-screen bitmap and inspects its particle list through
 * reflection. laidOut must run first, since the tests expect particles to exist and lie within the
 * 300 by 400 bounds once layout is done. Each frame() call draws once, and the wrap and bounce
 * tests rely on that draw advancing every particle one step, so a particle can be placed with setY
 * and its state read after a single frame. Native graphics mode makes the drawing produce real
 * pixels.
 */
package com.talvidex.flameslovegame.view.particle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.FrameLayout;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ParticleViewsTest {
    private static final int W = 300;
    private static final int H = 400;
    private final Context context = RuntimeEnvironment.getApplication();

    private static Bitmap frame(View view) {
        Bitmap bitmap = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static <V extends View> V laidOut(V view) {
        // Exact specs force a 300 by 400 size, and layout gives the view its bounds.
        view.measure(View.MeasureSpec.makeMeasureSpec(W, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(H, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, W, H);
        return view;
    }

    private static List<?> particles(View view, String field) throws Exception {
        // getDeclaredField looks only at the view's own class, so the list must be declared there
        // rather than in a superclass.
        Field f = view.getClass().getDeclaredField(field);
        f.setAccessible(true);
        return (List<?>) f.get(view);
    }

    private static float get(Object particle, String property) throws Exception {
        // Getters are found by name, so Size gives getSize; they must return a float, which invoke
        // boxes to a Float.
        return (Float) particle.getClass().getMethod("get" + property).invoke(particle);
    }

    private static void setY(Object particle, float y) throws Exception {
        particle.getClass().getMethod("setY", float.class).invoke(particle, y);
    }

    @Test
    public void everyViewDrawsItsParticles() {
        View[] views = {new ParticlesView(context), new ParticlesView2(context), new ParticlesView3(context),
                new com.talvidex.flameslovegame.view.particle.particle1.ParticlesView(context),
                new com.talvidex.flameslovegame.view.particle.particle2.ParticlesView(context)};
        for (View view : views) {
            Bitmap bitmap = frame(laidOut(view));
            int[] pixels = new int[W * H];
            bitmap.getPixels(pixels, 0, W, 0, 0, W, H);
            // A new ARGB_8888 bitmap is all zero, transparent black, so a single nonzero pixel
            // shows that the view drew something.
            boolean drawn = false;
            for (int pixel : pixels) {
                drawn |= pixel != 0;
            }
            assertTrue(view.getClass().getName(), drawn);
        }
    }

    @Test
    public void heartsDrawAgainWhenTheViewIsAttachedAgain() {
        FrameLayout root = new FrameLayout(context);
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(root);
        ParticlesView view = new ParticlesView(context);
        root.addView(view);
        root.removeView(view);
        root.addView(view);
        frame(laidOut(view));
    }

    @Test
    public void particlesGetTheirRangesAndSpreadOverTheLaidOutView() throws Exception {
        // view, list field, size getter, size range, speed getter, speed range
        Object[][] cases = {
                {new ParticlesView(context), "particles", "Size", 40f, 80f, "Speed", 1.5f, 5f},
                {new ParticlesView2(context), "particle2s", "Size", 5f, 15f, "Speed", 1f, 4f},
                {new ParticlesView3(context), "particle2s", "Size", 20f, 40f, "Speed", 1.5f, 5f},
                {new com.talvidex.flameslovegame.view.particle.particle1.ParticlesView(context),
                        "particles", "TextSize", 30f, 60f, "Speed", 1.5f, 5f},
                {new com.talvidex.flameslovegame.view.particle.particle2.ParticlesView(context),
                        "particles", "TextSize", 30f, 60f, "VelocityY", 2f, 8f}};
        for (Object[] c : cases) {
            View view = laidOut((View) c[0]);
            List<?> list = particles(view, (String) c[1]);
            String name = view.getClass().getName();
            assertTrue(name, list.size() >= 50);
            boolean spread = false;
            for (Object p : list) {
                float size = get(p, (String) c[2]);
                float speed = get(p, (String) c[5]);
                // Ranges are half-open, with the minimum included and the maximum excluded.
                assertTrue(name + " size " + size, size >= (Float) c[3] && size < (Float) c[4]);
                assertTrue(name + " speed " + speed, speed >= (Float) c[6] && speed < (Float) c[7]);
                float x = get(p, "X");
                float y = get(p, "Y");
                // Positions may lie on the edges but never outside the laid-out bounds.
                assertTrue(name, x >= 0 && x <= W && y >= 0 && y <= H);
                // At least one particle must sit away from both the top and left edges, so the
                // positions are not all left at zero.
                spread |= x > 0 && y > 0;
            }
            assertTrue(name, spread);
        }
    }

    @Test
    public void fallingParticlesWrapAboveTheTopOncePastTheBottom() throws Exception {
        // The bouncing names view is left out, since it bounces at the bottom instead of wrapping,
        // as the last test shows.
        Object[][] cases = {{new ParticlesView(context), "particles", "Size"},
                {new ParticlesView2(context), "particle2s", "Size"},
                {new ParticlesView3(context), "particle2s", "Size"},
                {new com.talvidex.flameslovegame.view.particle.particle1.ParticlesView(context),
                        "particles", "TextSize"}};
        for (Object[] c : cases) {
            View view = laidOut((View) c[0]);
            Object p = particles(view, (String) c[1]).get(0);
            float size = get(p, (String) c[2]);
            // Placing the particle its own size below the bottom puts it fully past the edge; one
            // frame must move it to exactly minus its size, just above the top.
            setY(p, H + size);
            frame(view);
            assertEquals(view.getClass().getName(), -size, get(p, "Y"), 0f);
            float x = get(p, "X");
            assertTrue(x >= 0 && x <= W);
        }
    }

    @Test
    public void bouncingNamesReverseAndDampAtTheBottomAndRestartOnceAtRest() throws Exception {
        View view = laidOut(new com.talvidex.flameslovegame.view.particle.particle2.ParticlesView(context));
        Object p = particles(view, "particles").get(0);
        // At the bottom edge with a downward speed of 10, one frame turns the speed into 10.5 and
        // then -7.35, so the name moves back up.
        setY(p, H);
        p.getClass().getMethod("setVelocityY", float.class).invoke(p, 10f);
        frame(view);
        // gravity 0.5 is added first, then the fall is reversed and damped by 0.7
        assertEquals(-10.5f * 0.7f, get(p, "VelocityY"), 1e-4f);
        assertTrue(get(p, "Y") < H);
        // a name resting on the bottom edge starts again above the top
        setY(p, H);
        p.getClass().getMethod("setVelocityY", float.class).invoke(p, 0f);
        frame(view);
        // The restart places it two text sizes above the top.
        assertEquals(-get(p, "TextSize") * 2, get(p, "Y"), 0f);
    }
}
