package confettimodel

import android.graphics.Canvas
import android.graphics.Paint

/**
 * One piece of confetti: where it is, how it moves and turns, and how it draws itself. The
 * confetti manager moves it on every frame with [update] and recycles it once it is done.
 */
abstract class Confetto {
    var x = 0f
    var y = 0f
    var velocityX = 0f
    var velocityY = 0f
    var accelerationX = 0f
    var accelerationY = 0f
    var rotation = 0f
    var rotationalVelocity = 0f

    /** Milliseconds the piece lives; negative for as long as it stays in view. */
    var ttl = -1L

    /** Milliseconds it has been moving. */
    var elapsed = 0L
        private set

    var alpha = 255

    /** Puts the piece back in its start state so the manager can reuse it. */
    open fun reset() {
        x = 0f
        y = 0f
        velocityX = 0f
        velocityY = 0f
        accelerationX = 0f
        accelerationY = 0f
        rotation = 0f
        rotationalVelocity = 0f
        ttl = -1L
        elapsed = 0L
        alpha = 255
    }

    /**
     * Moves the piece by deltaMs of time. Returns false once its time is up, so the manager can
     * recycle it.
     */
    fun update(deltaMs: Long): Boolean {
        val seconds = deltaMs / 1000f
        velocityX += accelerationX * seconds
        velocityY += accelerationY * seconds
        x += velocityX * seconds
        y += velocityY * seconds
        rotation = (rotation + rotationalVelocity * seconds) % 360f
        elapsed += deltaMs
        return ttl < 0 || elapsed < ttl
    }

    /** Draws the piece at its place and rotation. */
    fun draw(canvas: Canvas, paint: Paint) {
        paint.alpha = alpha
        canvas.save()
        canvas.translate(x, y)
        canvas.rotate(rotation)
        drawShape(canvas, paint)
        canvas.restore()
    }

    /** Draws the piece's shape centred on the origin. */
    protected abstract fun drawShape(canvas: Canvas, paint: Paint)
}
