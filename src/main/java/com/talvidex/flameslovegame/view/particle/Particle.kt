/*
 * Models one bitmap that falls straight down: update advances it each frame, and draw renders it
 * as a size-by-size square centred on x, y.
 */
package com.talvidex.flameslovegame.view.particle

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import java.util.Random

data class Particle(
    var x: Float,
    var y: Float,
    val speed: Float,
    val size: Float,
    val bitmap: Bitmap
) {
    /**
     * Reused by every draw call, so no rectangle is allocated per frame.
     */
    private val destRect = RectF()

    fun draw(canvas: Canvas, paint: Paint) {
        destRect.set(x - size / 2f, y - size / 2f, x + size / 2f, y + size / 2f)
        canvas.drawBitmap(bitmap, null, destRect, paint)
    }

    fun update(width: Int, height: Int, random: Random) {
        y += speed
        if (y > height + size) {
            y = -size
            x = random.nextFloat() * width
        }
    }
}
