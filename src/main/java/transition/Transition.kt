package transition

/** The events a running transition reports to its listeners. */
enum class TransitionEvents {
    START,
    END,
    CANCEL,
    PAUSE,
    RESUME,
}

/** A transition's playback state, for seeking it. */
abstract class TransitionState {

    /** Full duration in milliseconds. */
    abstract val totalDuration: Long

    /** The set this transition belongs to, or null at the top. */
    var parent: TransitionState? = null

    /** Work queued until the transition ends. */
    val pending: MutableList<Any?> = ArrayList()

    /** The child transition at [index] (a single transition is its own child 0). */
    abstract fun childAt(index: Int): TransitionState

    /** Moves the play head from [previousPlayTime] to [playTime]. */
    abstract fun setCurrentPlayTime(playTime: Long, previousPlayTime: Long)

    /** Tells the listeners of [source] about [event]; [reversed] when playing backwards. */
    abstract fun notifyListeners(source: TransitionState, event: TransitionEvents, reversed: Boolean)
}

/** Seeks a transition: its state, the current play time and what runs when it ends. */
class TransitionController(@JvmField val state: TransitionState) {
    @JvmField
    var playTime: Long = 0L

    @JvmField
    var onEnd: Runnable? = null
}

/** Follows a seekable transition's progress through its [controller]. */
class ProgressListener(@JvmField val controller: TransitionController)
