/*
 * Holds a loading flag that is written only inside withContext on MainDispatcherHolder.dispatcher.
 * hideLoading first waits 200 ms, so a show quickly followed by a hide keeps the flag set for at
 * least that long.
 */
package app.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.r1_2
import androidx.lifecycle.v0_2
import coroutines.CoroutineLauncher
import dispatch.MainDispatcherHolder
import events.LiveEvent

abstract class LoadingViewModel : r1_2() {
    val mutableLoading: v0_2 = v0_2(false)
    open val loading: LiveData<*> = this.mutableLoading
    val refreshEventsView: LiveEvent = LiveEvent(3)
    /**
     * Same instance as refreshEventsView.
     */
    val refreshEvents: LiveEvent = this.refreshEventsView

    init {
        LiveEvent(3)
        LiveEvent(3)
    }

    suspend fun showLoading() {
        CoroutineLauncher.withContext(MainDispatcherHolder.dispatcher) {
            // Skips k(true) when d() already returns true.
            if (mutableLoading.d() != true) {
                mutableLoading.k(true)
            }
        }
    }

    suspend fun hideLoading() {
        CoroutineLauncher.delay(200L)
        CoroutineLauncher.withContext(MainDispatcherHolder.dispatcher) {
            mutableLoading.k(false)
        }
    }

}
