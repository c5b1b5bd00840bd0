package threading

import androidx.camera.core.impl.utils.Threads

/** Checks of the calling thread (CameraX's thread utilities). */
object ThreadChecks {
    /** Throws IllegalStateException unless called on the main thread. */
    @JvmStatic
    fun checkMainThread() = Threads.checkMainThread()
}
