package runners

import android.app.Application

/**
 * Runnable whose body is chosen by [kind], working on [first] and [second].
 *
 * Kind 7: unregisters the activity lifecycle callbacks [second] from the application [first]
 * once an activity recreation is over.
 */
class PairRunner(val kind: Int, val first: Any?, val second: Any?) : Runnable {

    override fun run() {
        when (kind) {
            7 -> (first as Application).unregisterActivityLifecycleCallbacks(
                second as Application.ActivityLifecycleCallbacks,
            )
            else -> throw IllegalStateException("Unknown runner kind $kind")
        }
    }
}
