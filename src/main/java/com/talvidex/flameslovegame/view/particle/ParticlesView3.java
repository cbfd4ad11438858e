/*
 * Animates 80 pink particles, each given one of three shades at random, in a draw loop that
 * schedules its own next frame. Particles start at (0,0), onSizeChanged scatters them, and onDraw
 * moves and draws them all, posting the next frame 16 ms later while isAnimating is set. All
 * settings are assigned in the constructor before any particle is built, because
 * createRandomParticle reads them. Attaching and detaching start and stop the loop.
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

public final class ParticlesView3 extends View {
    private final List<Particle2> particle2s = new ArrayList();
    /**
     * Set up in the constructor as an anti-aliased fill paint.
     */
    private final Paint particlePaint;
    private final Random random;
    private final int numberOfParticles;
    private final float minParticleSize;
    private final float maxParticleSize;
    private final float minParticleSpeed;
    private final float maxParticleSpeed;
    private final long frameRate;
    private boolean isAnimating;

    // Random size, speed and one of three pink shades.
    private final Particle2 createRandomParticle(int width, int height) {
        // Size falls in [20, 40) and speed in [1.5, 5); a nextFloat() of 0.5 gives 30 and 3.25.
        float size = (this.maxParticleSize - this.minParticleSize) * this.random.nextFloat() + this.minParticleSize;
        float speed = (this.maxParticleSpeed - this.minParticleSpeed) * this.random.nextFloat() + this.minParticleSpeed;
        int nextInt = this.random.nextInt(3);
        // nextInt(3) returns 0, 1 or 2 with equal chance: 0 gives #FF69B4, 1 gives #FF1493 and 2
        // gives #FFC0CB.
        int parseColor = nextInt != 0 ? nextInt != 1 ? Color.parseColor("#FFC0CB") : Color.parseColor("#FF1493") : Color.parseColor("#FF69B4");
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
        // Re-posting only while the flag is set lets stopAnimation end the loop after the current
        // frame.
        if (this.isAnimating) {
            postInvalidateDelayed(this.frameRate);
        }
    }

    // Scatters particles that were created before the view had a size.
    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        for (Particle2 particle2 : this.particle2s) {
            // Only particles still at exactly (0,0) are moved, so a later resize leaves placed
            // particles where they are.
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
        // The flag is set first so that the first onDraw keeps posting frames.
        this.isAnimating = true;
        postInvalidate();
    }

    public final void stopAnimation() {
        if (this.isAnimating) {
            this.isAnimating = false;
            removeCallbacks(null);
        }
    }

    public ParticlesView3(Context context) {
        this(context, null, 0);
    }

    public ParticlesView3(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ParticlesView3(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        this.particlePaint = paint;
        this.random = new Random();
        // These final fields must be assigned before the loop below, because createRandomParticle
        // reads the size and speed ranges, and a read before assignment would see zeros.
        this.numberOfParticles = 80;
        this.minParticleSize = 20.0f;
        this.maxParticleSize = 40.0f;
        this.minParticleSpeed = 1.5f;
        this.maxParticleSpeed = 5.0f;
        this.frameRate = 16L;
        // Built with a size of 0, which leaves every particle at (0,0) for onSizeChanged to place.
        for (int index = 0; index < this.numberOfParticles; index++) {
            this.particle2s.add(createRandomParticle(0, 0));
        }
    }
}
