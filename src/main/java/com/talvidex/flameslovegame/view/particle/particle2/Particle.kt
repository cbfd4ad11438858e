/*
 * Models one spinning text label under gravity: update accelerates, moves and rotates it, bounces
 * it off the floor and side walls, and sends it back to the top once it settles; draw renders it
 * rotated about x, y.
 */
package com.talvidex.flameslovegame.view.particle.particle2

import android.graphics.Canvas
import android.graphics.Paint
import java.util.Random

data class Particle(
    var x: Float,
    var y: Float,
    var velocityX: Float,
    var velocityY: Float,
    val textSize: Float,
    val text: String,
    val textColor: Int,
    var rotation: Float,
    val rotationSpeed: Float
) {

    private fun resetToTop(width: Int, random: Random) {
        y = -textSize * 2
        x = random.nextFloat() * width
        velocityY = 0f
        // Horizontal speed is drawn evenly from -2 to 2, and the label restarts two text sizes
        // above the view with no vertical speed.
        velocityX = (random.nextFloat() * 2 - 1) * 2
        rotation = random.nextFloat() * 360f
    }

    fun draw(canvas: Canvas, paint: Paint) {
        paint.color = textColor
        paint.textSize = textSize
        paint.textAlign = Paint.Align.CENTER

        canvas.save()
        canvas.translate(x, y)
        canvas.rotate(rotation)

        val fontMetrics = paint.descent() - paint.ascent()
        val textY = -fontMetrics / 2 - paint.ascent()

        canvas.drawText(text, 0f, textY, paint)
        canvas.restore()
    }

    fun update(width: Int, height: Int, gravity: Float, bounce: Float, random: Random, paint: Paint) {
        velocityY += gravity
        x += velocityX
        y += velocityY
        rotation += rotationSpeed

        // Keeps rotation between 0 and 360 whenever rotationSpeed's magnitude is below 360; for
        // example, 355 plus 10 becomes 5.
        if (rotation >= 360f) rotation -= 360f
        if (rotation < 0f) rotation += 360f

        val textWidth = paint.measureText(text)
        // Half the line height is the distance from the label's centre to the floor, measured with
        // whatever text size the paint currently holds.
        val textHeight = (paint.descent() - paint.ascent()) / 2

        // Bounce off the bottom edge, losing some horizontal speed
        if (y + textHeight > height) {
            y = height - textHeight
            velocityY *= -bounce
            velocityX *= 0.9f
        }

        if (x - textWidth / 2 < 0) {
            x = textWidth / 2
            velocityX *= -bounce
        } else if (x + textWidth / 2 > width) {
            x = width - textWidth / 2
            velocityX *= -bounce
        }

        // A label that has come to rest on the bottom edge starts again from the top.
        if (y >= height - textHeight && velocityY < 0.5f && velocityY > -0.5f) {
            resetToTop(width, random)
        }
    }
}
