package services

import android.content.Intent
import androidx.legacy.content.WakefulBroadcastReceiver
import kotlinx.coroutines.CompletableDeferred

/** A request that a service handles; [completion] completes once it is handled. */
class ServiceRequest(@JvmField val intent: Intent) {
    @JvmField val completion = CompletableDeferred<Any?>()
}

/** Intents that a receiver started with a wake lock. */
object WakefulIntents {
    /** Releases the wake lock that [intent] was started with. */
    fun complete(intent: Intent) {
        WakefulBroadcastReceiver.completeWakefulIntent(intent)
    }
}
