package n2

import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * A background task; [kind] selects the body.
 *
 * Kind 1 fetches the signing keys document at [a] (a URL), stores the key named [c] (the key id)
 * in the reference [b], and then wakes the thread waiting on [e] (a condition of the lock [d]).
 * A failed fetch leaves the reference as it was; the waiter is woken either way.
 */
class n_2(
    @JvmField val a: Any?,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            1 -> fetchKey()
            else -> throw IllegalStateException("Unknown task kind $kind")
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun fetchKey() {
        val url = a as URL
        val result = b as Ref.ObjectRef<String?>
        val kid = c as String
        val lock = d as ReentrantLock
        val condition = e as Condition
        val connection = url.openConnection() as HttpURLConnection
        try {
            val body = connection.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
            result.element = JSONObject(body).optString(kid)
        } catch (ignored: Exception) {
            // The waiter gets whatever the reference holds.
        } finally {
            connection.disconnect()
            lock.lock()
            try {
                condition.signal()
            } finally {
                lock.unlock()
            }
        }
    }
}
