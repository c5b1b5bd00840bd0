package app.io.files

import kotlin.coroutines.Continuation

/**
 * A suspending transform of one paged item, its body chosen by [kind]; [arity] is the number of
 * arguments of the compiled lambda (the item and its continuation). Its one user, the flow step
 * SuspendStepDispatcher kind 16 (paging data mapped item by item), is reached by no caller in the
 * app, and nothing shows what its kind 6 makes of an item: no kind has a body yet.
 */
class k_2(
    @JvmField val arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (Any) -> Any {
    override suspend fun invoke(item: Any): Any =
        throw IllegalArgumentException("No item transform of kind $kind")
}
