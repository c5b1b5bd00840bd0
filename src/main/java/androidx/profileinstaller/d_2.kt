package androidx.profileinstaller

import android.view.Choreographer

/**
 * A display frame callback that runs [task]; [kind] tells the callers apart (1: the animation
 * frame loop), all run the task the same way.
 */
class d_2(private val task: Runnable, @JvmField val kind: Int) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        task.run()
    }
}
