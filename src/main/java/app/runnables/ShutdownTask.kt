package app.runnables

import androidx.camera.core.u_2
import app.futures.FutureCompleter

/**
 * A shutdown step that runs when the work before it is done; [kind] picks which. Kind 7: the camera
 * system [target]'s cameras are released, so its threads end and the shutdown future completes.
 */
class ShutdownTask(private val kind: Int, private val target: Any, private val completer: FutureCompleter) : Runnable {
    override fun run() {
        when (kind) {
            7 -> {
                (target as u_2).shutdownThreads()
                completer.set(null)
            }
            else -> throw IllegalArgumentException("Unknown shutdown kind $kind")
        }
    }
}
