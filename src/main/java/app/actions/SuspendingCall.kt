/*
 * Holds the resume state for a suspending call into owner.k. Each resumption stores the outcome in
 * result, sets the sign bit of label, and calls owner.k again with this object as its
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.actions

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendingCall(
                val owner: androidx.compose.material.g1_2,
                 continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var label = 0
    var scope: kotlin.jvm.internal.y_2? = null
    var savedOwner: androidx.compose.material.g1_2? = null
    public override fun invokeSuspend( result: Result<Any?>): Any? {
    this.result = result
    label = label.or(Int.MIN_VALUE)
    return owner.k(null, this)
    }
}
