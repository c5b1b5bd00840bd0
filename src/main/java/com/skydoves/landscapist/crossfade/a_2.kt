package com.skydoves.landscapist.crossfade

import app.explore.ExploreViewModel
import app.screens.WeatherForecastViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A view model's coroutine body chosen by [kind], in compiled form (a function of the scope and a
 * continuation), launched in the view model's scope by a click action:
 * - 3: the weather sheet's "home" click: clears the place search and shows the weather at the
 *   selected event again;
 * - 5: the explore tab's refresh: loads the event, its races, contacts, widgets and the followed
 *   participants again.
 * The body is the view model's own suspend function; this coroutine waits for it and then ends.
 */
class a_2(
    @JvmField val receiver: Any?,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : ov.i_2(2, completion), xv.n_2 {

    /** 0 before the body starts, 1 once it has started (resumed with its outcome). */
    private var state = 0

    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> =
        a_2(receiver, completion, kind)

    /** Every run is a fresh instance (made by [create]) that starts with Unit. */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (create(scope, completion as Continuation<Any?>?) as a_2).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (state) {
            0 -> {
                com.bumptech.glide.e_2.z(result)
                state = 1
                // The body resumes this coroutine with its outcome when it has suspended.
                val outcome = body().startCoroutineUninterceptedOrReturn(this)
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> com.bumptech.glide.e_2.z(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    private fun body(): suspend () -> Unit = when (kind) {
        3 -> {
            val viewModel = receiver as WeatherForecastViewModel
            suspend { viewModel.showEventWeather() }
        }
        5 -> {
            val viewModel = receiver as ExploreViewModel
            suspend { viewModel.refreshAll() }
        }
        else -> throw IllegalStateException("No coroutine body of kind $kind")
    }
}
