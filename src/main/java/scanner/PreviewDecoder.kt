package scanner

import android.os.Handler

/**
 * Decodes camera preview frames on its own thread and reports to [resultHandler]: [running] is
 * true between start and stop, and [lock] guards it against a concurrent stop.
 */
class PreviewDecoder(@JvmField val resultHandler: Handler) {

    @JvmField
    val lock = Any()

    @JvmField
    var running = false

    fun start() {
        synchronized(lock) { running = true }
    }

    fun stop() {
        synchronized(lock) {
            running = false
            resultHandler.removeCallbacksAndMessages(null)
        }
    }
}
