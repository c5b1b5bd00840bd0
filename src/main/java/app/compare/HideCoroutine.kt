package app.compare

import app.ui.helpers.SlidingPanel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * Coroutine bodies that wait and then hide or settle something, chosen by [kind]; [owner] is what
 * the body acts on and [arg] what it needs besides. [continuation] is the caller's continuation in
 * compiled form and is not used.
 *
 * Kind 12: the auto-hide of a [SlidingPanel]: after [AUTO_HIDE_DELAY_MS] the panel is dismissed,
 * unless the job was cancelled by then (a new show cancels it).
 */
class HideCoroutine(
    val kind: Int,
    val owner: Any?,
    val arg: Any?,
    val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {

    constructor(owner: Any?, continuation: Continuation<*>?, kind: Int) : this(kind, owner, null, continuation)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            12 -> {
                val panel = owner as SlidingPanel
                delay(AUTO_HIDE_DELAY_MS)
                panel.dismiss()
            }
            else -> throw IllegalStateException("Unknown HideCoroutine kind $kind")
        }
        return Unit
    }

    companion object {
        /** How long an auto-hiding panel stays shown. */
        const val AUTO_HIDE_DELAY_MS = 5000L
    }
}
