package animation

import android.animation.ValueAnimator
import android.os.Build
import android.view.Choreographer
import app.tasks.TaskRunner

/**
 * Moves the [callbacks] (animated values) on at each display frame of this thread: its frame
 * runnable is a [TaskRunner] of tag 23. [delays] hold the uptime before which a value must not
 * move; [listDirty] asks for the null slots of [callbacks] to be dropped.
 */
class FrameScheduler {
    /** The scheduler that the frame task runs (this one). */
    @JvmField
    val handlerRef: Lazy<FrameScheduler> = lazyOf(this)

    @JvmField
    val callbacks: MutableList<AnimatedValue?> = ArrayList()

    @JvmField
    val delays: MutableMap<AnimatedValue, Long> = HashMap()

    @JvmField
    var listDirty: Boolean = false

    @JvmField
    val frameSource = FrameSource()

    @JvmField
    val frameRunnable: Runnable = TaskRunner(23, this)

    @JvmField
    val scaleListener = DurationScaleListener(this)

    /** How much slower than normal animations run (the developer setting), 0 when they are off. */
    @JvmField
    var durationScale: Float = ValueAnimator.getDurationScale()

    /** Adds [value], starting the frame loop when it is the first. */
    fun add(value: AnimatedValue, delayMillis: Long = 0L) {
        if (callbacks.isEmpty()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) scaleListener.register()
            frameSource.choreographer.postFrameCallback { frameRunnable.run() }
        }
        if (!callbacks.contains(value)) callbacks.add(value)
        if (delayMillis > 0) delays[value] = android.os.SystemClock.uptimeMillis() + delayMillis
    }

    /** The display frames of this thread. */
    class FrameSource {
        @JvmField
        val choreographer: Choreographer = Choreographer.getInstance()
    }

    /** Follows the animation duration scale while values are animating (API 33+). */
    class DurationScaleListener(private val scheduler: FrameScheduler) {
        private var listener: Any? = null

        fun register() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && listener == null) {
                val scaleListener = ValueAnimator.DurationScaleChangeListener { scale -> scheduler.durationScale = scale }
                ValueAnimator.registerDurationScaleChangeListener(scaleListener)
                listener = scaleListener
            }
        }

        fun unregister() {
            val current = listener ?: return
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ValueAnimator.unregisterDurationScaleChangeListener(current as ValueAnimator.DurationScaleChangeListener)
            }
            listener = null
        }
    }
}
