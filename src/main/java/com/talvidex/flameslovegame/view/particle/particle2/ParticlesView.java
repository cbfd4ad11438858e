/*
 * Runs a falling text-particle animation over the whole view, using the same frame loop as the
 * simpler particle view. Each particle has random horizontal and vertical velocities, a starting
 * angle and a spin rate. On every frame, onDraw passes this view's constant gravity and bounce
 * factor, together with the current view width and height, to each particle's update and then
 * draws it. Particles start at the origin because the size is unknown at construction, and
 * onSizeChanged scatters them once a size arrives.
 */
package com.talvidex.flameslovegame.view.particle.particle2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public final class ParticlesView extends View {
    private final List<Particle> particles = new ArrayList<>();
    private final Paint particleDrawingPaint;
    private final Random random = new Random();
    private final List<String> names = Arrays.asList(
        "Alice", "Bob", "Charlie", "David", "Eve", "Frank", "Grace", "Heidi",
        "Ivan", "Judy", "Kevin", "Liam", "Mia", "Noah", "Olivia", "Peter",
        "Quinn", "Rachel", "Sam", "Tina", "Uma", "Victor", "Wendy", "Xavier",
        "Yara", "Zoe"
    );

    /**
     * Passed unchanged to every particle's update on each frame, together with bounceFactor.
     */
    private final float gravity = 0.5f;
    private final float bounceFactor = 0.7f;
    /**
     * vx is scaled by this to fall in the range -5 up to but not including 5.
     */
    private final float initialHorizontalVelocityRange = 5.0f; // Max horizontal speed
    /**
     * Spin rate is scaled by this into the range -3 up to but not including 3.
     */
    private final float maxInitialRotationSpeed = 3.0f;

    private final int numberOfParticles = 50;
    private final float minTextSize = 30f;
    private final float maxTextSize = 60f;
    /**
     * The initial vertical speed lies between 2 and 8 and is never negative.
     */
    private final float minInitialSpeedY = 2.0f;
    private final float maxInitialSpeedY = 8.0f;
    private final long frameRate = 16L;

    private boolean isAnimating = false;

    public ParticlesView(Context context) {
        this(context, null);
    }

    public ParticlesView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ParticlesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        particleDrawingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        particleDrawingPaint.setTextAlign(Paint.Align.CENTER);

        for (int i = 0; i < numberOfParticles; i++) {
            // With a zero size, every particle's start position comes out as (0, 0).
            particles.add(createRandomParticle(0, 0));
        }
    }

    private Particle createRandomParticle(int viewWidth, int viewHeight) {
        float radius = minTextSize + (maxTextSize - minTextSize) * random.nextFloat();
        float vy = minInitialSpeedY + (maxInitialSpeedY - minInitialSpeedY) * random.nextFloat();
        // Mapping nextFloat from [0, 1) to [-1, 1) lets particles start moving either way; for
        // example, 0.25 gives (0.5 - 1) * 5 = -2.5.
        float vx = (random.nextFloat() * 2 - 1) * initialHorizontalVelocityRange;
        String name = names.get(random.nextInt(names.size()));
        int color = Color.argb(255, random.nextInt(256), random.nextInt(256), random.nextInt(256));
        // The starting angle is uniform in [0, 360).
        float angle = random.nextFloat() * 360f;
        // For example, a random value of 0.9 gives (1.8 - 1) * 3 = 2.4, and a negative result
        // means the opposite spin direction.
        float rotationSpeed = (random.nextFloat() * 2 - 1) * maxInitialRotationSpeed;

        return new Particle(
            random.nextFloat() * viewWidth,
            random.nextFloat() * viewHeight,
            vx,
            vy,
            radius,
            name,
            color,
            angle,
            rotationSpeed
        );
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAnimation();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The size is read once per frame, so every particle in that frame uses the same bounds.
        int viewWidth = getWidth();
        int viewHeight = getHeight();

        for (Particle particle : particles) {
            // Update runs before draw, so the frame shows the new state; the shared Random and
            // Paint are passed in as well.
            particle.update(viewWidth, viewHeight, gravity, bounceFactor, random, particleDrawingPaint);
            particle.draw(canvas, particleDrawingPaint);
        }

        if (isAnimating) {
            // Reposting only while isAnimating is true is what lets stopAnimation end the loop.
            postInvalidateDelayed(frameRate);
        }
    }
    
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        for (int i = 0; i < particles.size(); i++) {
            Particle p = particles.get(i);
             // Only particles that are still exactly at (0, 0) are moved, so particles already on
             // screen keep their place after a resize.
             if (p.getX() == 0 && p.getY() == 0) {
                p.setX(random.nextFloat() * w);
                p.setY(random.nextFloat() * h);
            }
        }
        if (!isAnimating) {
             startAnimation();
        }
    }

    public void startAnimation() {
        if (!isAnimating) {
            isAnimating = true;
            postInvalidate();
        }
    }

    public void stopAnimation() {
        // Clearing the flag stops the loop, because the next onDraw then posts no further frame.
        if (isAnimating) {
            isAnimating = false;
            removeCallbacks(null);
        }
    }
}
