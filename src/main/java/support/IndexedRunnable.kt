package support

import android.content.Context
import android.media.AudioManager

/**
 * Runnable whose body is chosen by [kind], working on [first] and [second].
 *
 * Kind 23: looks up the audio service of the context [first] on the executor's thread, keeps it
 * for the app, and opens the condition [second] that the waiting thread blocks on.
 */
class IndexedRunnable(val kind: Int, val first: Any?, val second: Any?) : Runnable {

    override fun run() {
        when (kind) {
            23 -> {
                val context = first as Context
                try {
                    app.util6.audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                } finally {
                    open(second)
                }
            }
            else -> throw IllegalStateException("Unknown runnable kind $kind")
        }
    }

    private fun open(condition: Any?) {
        when (condition) {
            is android.os.ConditionVariable -> condition.open()
            is androidx.media3.common.util.ConditionVariable -> condition.open()
            null -> Unit
            else -> throw IllegalArgumentException("Not a condition: ${condition.javaClass.name}")
        }
    }
}
