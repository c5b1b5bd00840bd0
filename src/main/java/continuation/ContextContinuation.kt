package continuation

import android.content.Context
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

/**
 * Continues the creation of a client for [context]: passes the created client on, and fails with
 * the creation's failure.
 */
class ContextContinuation(@JvmField val context: Context) : Continuation<Any?, Any?> {
    override fun then(task: Task<Any?>): Any? {
        if (!task.isSuccessful) throw task.exception ?: IllegalStateException("Client creation failed for $context")
        return task.result
    }
}
