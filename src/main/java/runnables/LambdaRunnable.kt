package runnables

import com.google.android.exoplayer2.analytics.AnalyticsCollector

/**
 * Work posted to a thread, chosen by [kind]: 13 releases the player's analytics collector
 * [target] (the player library's collector tells its listeners the player was released and
 * drops them).
 */
class LambdaRunnable(private val kind: Int, private val target: Any?) : Runnable {

    override fun run() {
        when (kind) {
            13 -> (target as AnalyticsCollector).release()
            else -> throw IllegalArgumentException("No runnable of kind $kind")
        }
    }
}
