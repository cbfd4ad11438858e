/*
 * Models one falling heart: update moves it down by speed and wraps it back above the top at a
 * random x, while draw sets the paint colour and renders one shared heart path.
 */
package com.talvidex.flameslovegame.view.particle

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import java.util.Random

data class Particle2(
    var x: Float,
    var y: Float,
    val speed: Float,
    val size: Float,
    val color: Int
) {
    fun draw(canvas: Canvas, paint: Paint) {
        paint.color = color
        HeartShape.drawHeart(canvas, paint, x, y, size)
    }

    fun update(width: Int, height: Int, random: Random) {
        y += speed
        if (y > height + size) {
            y = -size
            x = random.nextFloat() * width
        }
    }

    companion object HeartShape {
        // Heart outline defined in a 100x100 box, scaled to the particle size when drawn
        private val heartPath = Path().apply {
            moveTo(50f, 90f)
            cubicTo(10f, 70f, 0f, 40f, 50f, 10f)
            cubicTo(100f, 40f, 90f, 70f, 50f, 90f)
            close()
        }

        fun drawHeart(canvas: Canvas, paint: Paint, x: Float, y: Float, size: Float) {
            canvas.save()
            // Moves the origin to the top-left corner of a size-by-size square centred on x, y;
            // save and restore keep this translate and scale off the caller's canvas.
            canvas.translate(x - size / 2, y - size / 2)
            val scale = size / 100f
            canvas.scale(scale, scale)
            canvas.drawPath(heartPath, paint)
            canvas.restore()
        }
    }
}
