package runnables

import exoplayer.AnalyticsCollector

/** Work posted to a thread, chosen by [kind]: 13 releases the analytics collector [target]. */
class LambdaRunnable(private val kind: Int, private val target: Any?) : Runnable {

    override fun run() {
        when (kind) {
            13 -> (target as AnalyticsCollector).release()
            else -> throw IllegalArgumentException("No runnable of kind $kind")
        }
    }
}
