package core

import com.google.android.gms.tasks.OnFailureListener
import logging.Logging

/**
 * Failure listener of a Play services task; [kind] names the task. Kind 16: the network time
 * client could not be set up, which the app can do without, so the failure is only logged.
 */
class FailureCallback(val kind: Int) : OnFailureListener {
    override fun onFailure(e: Exception) {
        when (kind) {
            16 -> Logging.root.w(e, "Network time client unavailable")
            else -> Logging.root.e(e, "Task failed (kind %d)", kind)
        }
    }
}
