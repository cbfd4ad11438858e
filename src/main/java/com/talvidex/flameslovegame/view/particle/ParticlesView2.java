/*
 * Animates 80 small light-grey particles in a draw loop that schedules its own next frame, with no
 * bitmap to load. The constructor creates every particle at (0,0), and onSizeChanged scatters
 * those across the view's size. Each onDraw moves and draws them all, posting the next frame 16 ms
 * later while isAnimating is set. Attaching starts the loop and detaching stops it; startAnimation
 * does nothing if the loop is already running.
 */
package com.talvidex.flameslovegame.view.particle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public final class ParticlesView2 extends View {
    private final List<Particle2> particle2s = new ArrayList();
    private final Paint particlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    private final int numberOfParticles = 80;
    private final float minParticleSize = 5.0f;
    private final float maxParticleSize = 15.0f;
    private final float minParticleSpeed = 1.0f;
    private final float maxParticleSpeed = 4.0f;
    /**
     * Milliseconds between frames, about 62 frames per second.
     */
    private final long frameRate = 16;
    private boolean isAnimating;

    // Random size and speed within the configured ranges.
    private final Particle2 createRandomParticle(int width, int height) {
        // nextFloat() in [0, 1) puts size in [5, 15) and speed in [1, 4); a draw of 0.5 gives size
        // 10 and speed 2.5.
        float size = (this.maxParticleSize - this.minParticleSize) * this.random.nextFloat() + this.minParticleSize;
        float speed = (this.maxParticleSpeed - this.minParticleSpeed) * this.random.nextFloat() + this.minParticleSpeed;
        int parseColor = Color.parseColor("#E0E0E0");
        // Width and height of 0 from the constructor leave x and y at exactly 0.
        return new Particle2(this.random.nextFloat() * width, this.random.nextFloat() * height, speed, size, parseColor);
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
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        for (Particle2 particle2 : this.particle2s) {
            particle2.update(getWidth(), getHeight(), this.random);
            particle2.draw(canvas, this.particlePaint);
        }
        // Another frame is posted only while the flag is set, so clearing it ends the loop after
        // the current frame.
        if (this.isAnimating) {
            postInvalidateDelayed(this.frameRate);
        }
    }

    // Scatters particles that were created before the view had a size.
    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        for (Particle2 particle2 : this.particle2s) {
            // The exact (0,0) test finds particles not yet placed; others keep their position when
            // the view is resized.
            if (particle2.getX() == 0.0f && particle2.getY() == 0.0f) {
                particle2.setX(this.random.nextFloat() * width);
                particle2.setY(this.random.nextFloat() * height);
            }
        }
        if (this.isAnimating) {
            return;
        }
        startAnimation();
    }

    public final void startAnimation() {
        if (this.isAnimating) {
            return;
        }
        // The flag is set before the invalidate so that the first onDraw re-posts.
        this.isAnimating = true;
        postInvalidate();
    }

    public final void stopAnimation() {
        if (this.isAnimating) {
            this.isAnimating = false;
            removeCallbacks(null);
        }
    }

    public ParticlesView2(Context context) {
        this(context, null, 0);
    }

    public ParticlesView2(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ParticlesView2(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // No size is known yet, hence 0 for both dimensions.
        for (int index = 0; index < this.numberOfParticles; index++) {
            this.particle2s.add(createRandomParticle(0, 0));
        }
    }
}
