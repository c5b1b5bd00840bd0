package app.tracking

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body [kind] of the shared coroutine bodies ([app.compose.ResumableCoroutine]) for
 * a caller that hands in one value, [target], and no continuation (the body is started fresh).
 * Kind 15: the purchase of the selected Plus option, with [target] as the paywall's view model.
 */
internal fun ResumableCoroutine(
    target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    kind: Int,
): suspend (CoroutineScope) -> Any? = when (kind) {
    15 -> { scope -> app.compose.ResumableCoroutine(15, scope, null, target).run(scope) }
    else -> throw IllegalArgumentException("No coroutine body of kind $kind for one value")
}

/**
 * A completion callback without a target, chosen by [kind]. Kind 3: the profile screen's events
 * refresh, after which nothing more is to be done (the profile is reloaded right away by the
 * caller itself).
 */
internal fun CallbackDispatcher(kind: Int): () -> Unit = when (kind) {
    3 -> { {} }
    else -> throw IllegalArgumentException("No completion callback of kind $kind")
}
