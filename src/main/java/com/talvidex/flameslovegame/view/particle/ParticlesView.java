/*
 * Animates 80 bitmap particles over the view's area in a draw loop that schedules its own next
 * frame. The constructor loads one shared bitmap, either from a drawable or as a pink fallback
 * square, and creates every particle at (0,0) because the view has no size yet. onSizeChanged then
 * scatters those particles across the real width and height. Each onDraw moves and draws all
 * particles and, while isAnimating is set, posts the next frame 16 ms later. Detaching stops the
 * loop and recycles the bitmap; attaching again reloads it and hands the new bitmap to every
 * particle before restarting the loop.
 */
package com.talvidex.flameslovegame.view.particle;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.talvidex.flameslovegame.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public final class ParticlesView extends View {
    private final List<Particle> particles = new ArrayList();
    private final Paint particlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    private final int numberOfParticles = 80;
    private final float minParticleSize = 40.0f;
    private final float maxParticleSize = 80.0f;
    private final float minParticleSpeed = 1.5f;
    private final float maxParticleSpeed = 5.0f;
    /**
     * Delay in milliseconds between frames; 1000 / 16 gives about 62 frames per second.
     */
    private final long frameRate = 16;
    /**
     * Gates the re-post in onDraw and keeps startAnimation from posting a second loop.
     */
    private boolean isAnimating;
    /**
     * Shared by every particle; it is null between a detach and the next attach.
     */
    private Bitmap particleBitmap;

    // Random size and speed within the configured ranges.
    private final Particle createRandomParticle(int width, int height, Bitmap bitmap) {
        // With nextFloat() in [0, 1), size falls in [40, 80): for 0.5 it is 40 * 0.5 + 40 = 60.
        // Speed follows the same scheme in [1.5, 5), where 0.5 gives 3.5 * 0.5 + 1.5 = 3.25.
        float size = (this.maxParticleSize - this.minParticleSize) * this.random.nextFloat() + this.minParticleSize;
        float speed = (this.maxParticleSpeed - this.minParticleSpeed) * this.random.nextFloat() + this.minParticleSpeed;
        // A width or height of 0 places the particle at exactly 0 on that axis, which is the
        // position onSizeChanged looks for.
        return new Particle(this.random.nextFloat() * width, this.random.nextFloat() * height, speed, size, bitmap);
    }

    private final Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        // A copy, since detaching recycles this bitmap and the drawable's own is shared through the
        // resource cache.
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap().copy(Bitmap.Config.ARGB_8888, false);
        }
        int intrinsicWidth = drawable.getIntrinsicWidth();
        // Sizes below 1, such as -1 for a drawable with no intrinsic size, are raised to 1 because
        // Bitmap.createBitmap rejects zero or negative dimensions.
        if (intrinsicWidth < 1) {
            intrinsicWidth = 1;
        }
        int intrinsicHeight = drawable.getIntrinsicHeight();
        Bitmap createBitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight >= 1 ? intrinsicHeight : 1, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
        Canvas canvas = new Canvas(createBitmap);
        // Stretches the drawable over the whole bitmap before rendering into it.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return createBitmap;
    }

    private final void loadParticleBitmap() {
        try {
            this.particleBitmap = drawableToBitmap(ContextCompat.getDrawable(getContext(), R.drawable.outline_heart_smile_24));
        } catch (Exception e) {
            Log.e("ParticlesView", "Failed to load particle drawable from R.drawable.heart_particle: " + e.getMessage());
            this.particleBitmap = null;
        }
        // Covers both a thrown exception and a null result from the conversion, so the view ends
        // with a bitmap to draw.
        if (this.particleBitmap == null) {
            Log.e("ParticlesView", "Using fallback bitmap as particle.");
            Bitmap createBitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(createBitmap);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.parseColor("#FF69B4"));
            canvas.drawRect(0.0f, 0.0f, 100, 100, paint);
            this.particleBitmap = createBitmap;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Detaching recycles and clears the bitmap, so a view that is attached again has to load
        // it again and hand it to its particles.
        if (this.particleBitmap == null) {
            loadParticleBitmap();
            // copy rebuilds each particle with its old position, speed and size so only the bitmap
            // changes; replaceAll swaps each one in place.
            this.particles.replaceAll(p -> p.copy(p.getX(), p.getY(), p.getSpeed(), p.getSize(), this.particleBitmap));
        }
        startAnimation();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
        // Recycling frees the pixel memory, and clearing the field is what makes
        // onAttachedToWindow reload it.
        Bitmap bitmap = this.particleBitmap;
        if (bitmap != null) {
            bitmap.recycle();
        }
        this.particleBitmap = null;
    }

    @Override
    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        for (Particle particle : this.particles) {
            particle.update(getWidth(), getHeight(), this.random);
            particle.draw(canvas, this.particlePaint);
        }
        // Each frame schedules the next one; once stopAnimation clears the flag, the current frame
        // still draws but posts nothing further.
        if (this.isAnimating) {
            postInvalidateDelayed(this.frameRate);
        }
    }

    // Scatters particles that were created before the view had a size.
    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        for (Particle particle : this.particles) {
            // Only a particle at exactly (0,0) is moved, so particles that have already moved keep
            // their place on a later resize.
            if (particle.getX() == 0.0f && particle.getY() == 0.0f) {
                particle.setX(this.random.nextFloat() * width);
                particle.setY(this.random.nextFloat() * height);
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
        // Setting the flag before postInvalidate lets the first onDraw keep the loop going.
        this.isAnimating = true;
        postInvalidate();
    }

    public final void stopAnimation() {
        if (this.isAnimating) {
            this.isAnimating = false;
            removeCallbacks(null);
        }
    }

    public ParticlesView(Context context) {
        this(context, null, 0);
    }

    public ParticlesView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ParticlesView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        loadParticleBitmap();
        Bitmap bitmap = this.particleBitmap;
        if (bitmap != null) {
            // Width and height are 0 here because the view has no size during construction.
            for (int index = 0; index < this.numberOfParticles; index++) {
                this.particles.add(createRandomParticle(0, 0, bitmap));
            }
        }
    }
}
