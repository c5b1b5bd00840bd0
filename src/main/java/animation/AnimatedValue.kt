package animation

/**
 * A value moved by a [spring] one frame at a time by the [FrameScheduler]: [value] and
 * [velocity] within [minValue]..[maxValue]; [setPropertyValue] hands each new value to [onUpdate].
 * [pendingPosition] is a new target to switch to (Float.MAX_VALUE: none), [endRequested] asks to
 * jump to the target. [endListeners] hear when it comes to rest.
 */
class AnimatedValue(
    @JvmField val spring: SpringModel,
    private val onUpdate: (Float) -> Unit,
) {
    @JvmField
    var value: Float = 0f

    @JvmField
    var velocity: Float = 0f

    @JvmField
    var minValue: Float = -Float.MAX_VALUE

    @JvmField
    var maxValue: Float = Float.MAX_VALUE

    @JvmField
    var pendingPosition: Float = Float.MAX_VALUE

    @JvmField
    var endRequested: Boolean = false

    @JvmField
    var running: Boolean = false

    @JvmField
    var started: Boolean = false

    /** The time of the last frame (uptime ms), 0 before the first. */
    @JvmField
    var lastFrameTime: Long = 0L

    @JvmField
    val endListeners: MutableList<Any?> = ArrayList()

    fun setPropertyValue(newValue: Float) {
        onUpdate(newValue)
    }

    /** Starts moving toward [finalPosition] from the current value. */
    fun animateTo(finalPosition: Float) {
        if (running) {
            pendingPosition = finalPosition
            return
        }
        spring.finalPosition = finalPosition.toDouble()
        running = true
        started = true
        lastFrameTime = 0L
        getHandler().add(this)
    }

    companion object {
        private val handlers = ThreadLocal<FrameScheduler>()

        /** The frame scheduler of this (looper) thread. */
        @JvmStatic
        fun getHandler(): FrameScheduler = handlers.get() ?: FrameScheduler().also { handlers.set(it) }
    }
}
