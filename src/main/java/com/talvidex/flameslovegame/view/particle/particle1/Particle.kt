/*
 * Models one falling text label: draw centres it on x, y, and update drops it by speed and wraps
 * it back above the top.
 */
package com.talvidex.flameslovegame.view.particle.particle1

import android.graphics.Canvas
import android.graphics.Paint
import java.util.Random

data class Particle(
    var x: Float,
    var y: Float,
    val speed: Float,
    val textSize: Float,
    val text: String,
    val textColor: Int
) {
    fun draw(canvas: Canvas, paint: Paint) {
        paint.color = textColor
        paint.textSize = textSize
        paint.textAlign = Paint.Align.CENTER
        val fontMetrics = paint.descent() - paint.ascent()
        // Centres the glyphs vertically on y: with ascent -30 and descent 10, the baseline lands
        // at y + 10, so the text spans y - 20 to y + 20.
        val y = y - fontMetrics / 2 - paint.ascent()
        canvas.drawText(text, x, y, paint)
    }

    fun update(width: Int, height: Int, random: Random, paint: Paint) {
        y += speed
        paint.measureText(text)
        if (y > height + textSize ) {
            y = -textSize
            x = random.nextFloat() * (width)
        }
    }
}
