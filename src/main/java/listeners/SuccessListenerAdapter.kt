package listeners

import com.google.android.gms.tasks.OnSuccessListener

/**
 * Hands a task's result to a callback. The kind number tells which caller it serves:
 * 24 is the time client set up in the application start, whose result goes to the callback.
 */
class SuccessListenerAdapter(val kind: Int, val callback: (Any?) -> Any?) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        when (kind) {
            24 -> callback(result)
            else -> throw IllegalArgumentException("Unknown listener kind $kind")
        }
    }
}
