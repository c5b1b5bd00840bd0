package confetti

import android.animation.ValueAnimator
import android.content.Context
import android.view.ViewGroup
import android.view.animation.Interpolator
import confettimodel.Confetto
import generators.ConfettoListGenerator
import java.util.Random

/**
 * Emits confetti from [source] into [container] and moves them on every frame.
 *
 * Speeds are in pixels per millisecond, accelerations in pixels per square millisecond and
 * rotation speeds in degrees per millisecond; each "spread" is the largest random deviation
 * either side of its value. [emissionRate] is pieces per millisecond and [emissionInterval] the
 * milliseconds between two pieces; pieces are emitted for [emissionDuration] milliseconds.
 */
class ConfettiManager(
    context: Context,
    @JvmField val generator: ConfettoListGenerator,
    @JvmField val source: EmitterSource,
    @JvmField val container: ViewGroup
) {
    private val random = Random()

    @JvmField var velocityX = 0f
    @JvmField var velocityXSpread = 0f
    @JvmField var velocityY = 0f
    @JvmField var velocityYSpread = 0f
    @JvmField var accelerationX = 0f
    @JvmField var accelerationY = 0f
    @JvmField var accelerationSpread = 0f
    @JvmField var initialRotation = 0
    @JvmField var rotationSpread = 0
    @JvmField var rotationSpeed = 0f
    @JvmField var rotationSpeedSpread = 0f
    @JvmField var initialCount = 0
    @JvmField var emissionDuration = 0L
    @JvmField var emissionRate = 0f
    @JvmField var emissionInterval = 0f

    /** Fades pieces out over their time to live, when they have one. */
    @JvmField var interpolator: Interpolator? = null

    /** The frame ticker of the running animation, if any. */
    @JvmField var animator: ValueAnimator? = null

    /** Milliseconds since the animation started, as of the last frame. */
    @JvmField var elapsedTime = 0L

    /** Pieces in flight. */
    @JvmField val confetti: MutableList<Confetto> = ArrayList()

    /** Pieces that left the view, kept for reuse. */
    @JvmField val recycled: MutableList<Confetto> = ArrayList()

    @JvmField val view: ConfettiView = ConfettiView(context, confetti)

    private var lastEmittedTime = 0L

    /** Part of an emission interval already elapsed before [lastEmittedTime]. */
    private var emissionCarry = 0f

    /** Adds [count] pieces that start at [time] milliseconds. */
    fun addConfetti(count: Int, time: Long) {
        repeat(count) {
            val confetto = if (recycled.isEmpty()) generator.generate(random) else recycled.removeAt(recycled.size - 1)
            confetto.reset()
            configure(confetto)
            confetti.add(confetto)
        }
        lastEmittedTime = time
    }

    private fun spread(value: Float, spread: Float): Float = value + spread * (random.nextFloat() * 2f - 1f)

    private fun configure(confetto: Confetto) {
        confetto.x = source.initialX(random)
        confetto.y = source.initialY(random)
        // The manager's units are per millisecond; the piece moves in per-second units.
        confetto.velocityX = spread(velocityX, velocityXSpread) * 1000f
        confetto.velocityY = spread(velocityY, velocityYSpread) * 1000f
        confetto.accelerationX = spread(accelerationX, accelerationSpread) * 1_000_000f
        confetto.accelerationY = spread(accelerationY, accelerationSpread) * 1_000_000f
        confetto.rotation = initialRotation + rotationSpread * (random.nextFloat() * 2f - 1f)
        confetto.rotationalVelocity = spread(rotationSpeed, rotationSpeedSpread) * 1000f
    }

    /** Moves everything to [time] milliseconds after the start and emits what is due. */
    fun onFrame(time: Long) {
        val delta = (time - elapsedTime).coerceAtLeast(0L)
        elapsedTime = time
        if (time < emissionDuration && emissionInterval > 0f) {
            val pending = (time - lastEmittedTime) + emissionCarry
            val due = (pending / emissionInterval).toInt()
            if (due > 0) {
                addConfetti(due, time)
                emissionCarry = pending - due * emissionInterval
            }
        }
        val bottom = container.height + EmitterSource.OFFSCREEN_MARGIN
        val iterator = confetti.iterator()
        while (iterator.hasNext()) {
            val confetto = iterator.next()
            val alive = confetto.update(delta)
            if (alive && confetto.ttl > 0) {
                val fraction = (confetto.elapsed.toFloat() / confetto.ttl).coerceIn(0f, 1f)
                val fade = interpolator?.getInterpolation(fraction) ?: fraction
                confetto.alpha = ((1f - fade) * 255).toInt().coerceIn(0, 255)
            }
            if (!alive || confetto.y > bottom || confetto.x < -bottom || confetto.x > container.width + bottom) {
                iterator.remove()
                recycled.add(confetto)
            }
        }
        if (confetti.isEmpty() && time >= emissionDuration) {
            terminate()
        } else {
            view.invalidate()
        }
    }

    /** Stops the animation and removes the view. */
    fun terminate() {
        animator?.cancel()
        animator = null
        view.terminate()
    }
}
