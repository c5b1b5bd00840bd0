package mibenix

import kotlin.coroutines.Continuation

/**
 * Joins the message picked for deletion (null when none) with the busy flag of the messages
 * screen into one value, so the screen's state takes both from a single source; [kind] 3.
 */
class DeleteStateCombiner(
    val kind: Int,
    val completion: Continuation<*>?,
) : suspend (Any?, Any?) -> Any? {

    override suspend fun invoke(deleteTarget: Any?, busy: Any?): Any? = DeleteState(deleteTarget, busy == true)
}

/** The message picked for deletion ([target], null when none) and whether the screen is [busy]. */
data class DeleteState(val target: Any?, val busy: Boolean)
