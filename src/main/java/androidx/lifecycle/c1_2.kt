package androidx.lifecycle

import android.os.Handler
import android.os.Looper
import app.tasks.TaskRunner

/**
 * The lifecycle of the whole app process, as the code reaches it by short names: it is started
 * while any activity is started and resumed while any is resumed. Pause and stop are sent a
 * moment after the last activity paused or stopped ([TaskRunner] kind 3 sends them), so an
 * activity turned around or replaced does not make the app look stopped.
 *
 * [a] counts started activities, [b] resumed ones; [c] tells that pause was sent, [d] that stop
 * was sent; [f] is the lifecycle ([f]`.e` sends an event to it).
 */
class c1_2 : LifecycleOwner {

    @JvmField var a: Int = 0
    @JvmField var b: Int = 0
    @JvmField var c: Boolean = true
    @JvmField var d: Boolean = true

    @JvmField val f: Registry = Registry(this)

    private val handler = Handler(Looper.getMainLooper())
    private val delayedPauseAndStop = TaskRunner(tag = 3, target = this)

    override val lifecycle: Lifecycle
        get() = f

    /** The app process is created (sent once, when the owner is attached to the app). */
    fun attach() {
        f.e(Lifecycle.Event.ON_CREATE)
    }

    fun activityStarted() {
        a += 1
        if (a == 1 && d) {
            f.e(Lifecycle.Event.ON_START)
            d = false
        }
    }

    fun activityResumed() {
        b += 1
        if (b == 1) {
            if (c) {
                f.e(Lifecycle.Event.ON_RESUME)
                c = false
            } else {
                handler.removeCallbacks(delayedPauseAndStop)
            }
        }
    }

    fun activityPaused() {
        b -= 1
        if (b == 0) handler.postDelayed(delayedPauseAndStop, TIMEOUT_MS)
    }

    fun activityStopped() {
        a -= 1
        // Stop follows pause; when pause is still pending, the delayed task sends both.
        if (a == 0 && c) {
            f.e(Lifecycle.Event.ON_STOP)
            d = true
        }
    }

    /** The process lifecycle's registry; [e] sends it an event. */
    class Registry(owner: LifecycleOwner) : LifecycleRegistry(owner) {
        fun e(event: Lifecycle.Event) = handleLifecycleEvent(event)
    }

    private companion object {
        const val TIMEOUT_MS = 700L
    }
}
