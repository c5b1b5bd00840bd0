package androidx.compose.foundation.text.selection

import app.base.LoadingViewModel
import app.gps.ParticipantRepository2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Members that the suspend lambdas of SelectionSuspendLambda2 call in compiled form (with an
// explicit continuation; each returns the suspension marker when it suspends).

/** Shows the loading state ([LoadingViewModel.showLoading]). */
internal fun LoadingViewModel.startLoading(continuation: Continuation<Any?>): Any? {
    val show: suspend () -> Unit = { showLoading() }
    return show.startCoroutineUninterceptedOrReturn(continuation)
}

/** Clears the loading state ([LoadingViewModel.hideLoading]). */
internal fun LoadingViewModel.stopLoading(continuation: Continuation<Any?>): Any? {
    val hide: suspend () -> Unit = { hideLoading() }
    return hide.startCoroutineUninterceptedOrReturn(continuation)
}

/** Fetches participant [participantId] and stores it; the result is its ApiResult. */
internal fun ParticipantRepository2.fetchParticipant(participantId: Long, continuation: Continuation<Any?>): Any? {
    val fetch: suspend () -> Any? = { refreshParticipant(participantId) }
    return fetch.startCoroutineUninterceptedOrReturn(continuation)
}

/** The selected event's id. */
internal fun i00.CurrentEvent.id(): Long = getId()
