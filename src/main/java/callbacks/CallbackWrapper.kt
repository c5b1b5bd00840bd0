package callbacks

import android.os.Handler
import android.os.Looper

/**
 * Hands a result on to [callback] on the main thread. Kind 2 wraps a single loaded item into a
 * one-element list (for callbacks that take a batch); kind 1 passes the value (an error) as it is.
 */
class CallbackWrapper(
    private val callback: (Any?) -> Any?,
    private val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        val result: Any? = when (kind) {
            2 -> arrayListOf(value)
            else -> value
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            callback(result)
        } else {
            Handler(Looper.getMainLooper()).post { callback(result) }
        }
        return Unit
    }
}
