/*
 * Animates a fixed set of coloured text particles across the whole view. The constructor builds
 * every particle before the view has a size, so each one starts at the origin. onSizeChanged then
 * scatters those particles over the real width and height. While isAnimating is true, onDraw moves
 * and paints each particle, then schedules the next frame itself. Attaching to a window starts
 * that loop and detaching stops it.
 */
package com.talvidex.flameslovegame.view.particle.particle1;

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
    /**
     * Each particle gets a label picked uniformly from this list, so several particles can share
     * the same label.
     */
    private final List<String> names = Arrays.asList(
        "Alice", "Bob", "Charlie", "David", "Eve", "Frank", "Grace", "Heidi",
        "Ivan", "Judy", "Kevin", "Liam", "Mia", "Noah", "Olivia", "Peter",
        "Quinn", "Rachel", "Sam", "Tina", "Uma", "Victor", "Wendy", "Xavier",
        "Yara", "Zoe"
    );

    private final int numberOfParticles = 50;
    private final float minTextSize = 30f;
    private final float maxTextSize = 60f;
    private final float minParticleSpeed = 1.5f;
    private final float maxParticleSpeed = 5.0f;
    /**
     * Delay in milliseconds between frames, giving at most about 62.5 frames per second (1000 /
     * 16).
     */
    private final long frameRate = 16L;

    /**
     * onDraw schedules the next frame only while this is true, so clearing it ends the loop after
     * the current frame.
     */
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

        // The size is still zero here, so random.nextFloat() * 0 puts every particle at (0, 0)
        // until onSizeChanged moves it.
        for (int i = 0; i < numberOfParticles; i++) {
            particles.add(createRandomParticle(0,0));
        }
    }
    
    private Particle createRandomParticle(int viewWidth, int viewHeight) {
        // Text size is drawn uniformly from 30 up to but not including 60; for example, a random
        // value of 0.5 gives 30 + 30 * 0.5 = 45.
        float radius = minTextSize + (maxTextSize - minTextSize) * random.nextFloat();
        // Speed falls between 1.5 and 5.0; for example, 0.5 gives 1.5 + 3.5 * 0.5 = 3.25.
        float speed = minParticleSpeed + (maxParticleSpeed - minParticleSpeed) * random.nextFloat();
        String name = names.get(random.nextInt(names.size()));
        // Alpha 255 makes the colour fully opaque, and each RGB channel is drawn from 0 to 255.
        int color = Color.argb(255, random.nextInt(256), random.nextInt(256), random.nextInt(256));

        // Initial positioning will be adjusted in onSizeChanged if needed
        return new Particle(
            random.nextFloat() * viewWidth,
            random.nextFloat() * viewHeight,
            speed,
            radius,
            name,
            color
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
        for (Particle particle : particles) {
            // Update runs before draw, so each frame shows the moved position; all particles share
            // the view's Random and Paint.
            particle.update(getWidth(), getHeight(), random, particleDrawingPaint);
            particle.draw(canvas, particleDrawingPaint);
        }
        if (isAnimating) {
            // This forms a self-scheduling loop, where each frame posts the next one 16 ms later
            // until isAnimating is false.
            postInvalidateDelayed(frameRate);
        }
    }
    
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        for (int i = 0; i < particles.size(); i++) {
            Particle p = particles.get(i);
            // Only particles still exactly at the origin are scattered; for example, with w = 1080
            // and a random value of 0.5, x becomes 540.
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
        // The guard makes repeated calls, such as from both onAttachedToWindow and onSizeChanged,
        // do nothing once the loop is running.
        if (!isAnimating) {
            isAnimating = true;
            postInvalidate();
        }
    }

    public void stopAnimation() {
        if (isAnimating) {
            isAnimating = false;
            removeCallbacks(null);
        }
    }
}
