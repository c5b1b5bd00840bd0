/*
 * Runs one of the timeline fragment's suspend steps, chosen by a switch value: loading the
 * selected event, collecting error states, or doing that collection only while the fragment is
 * started.
 */
package app.timeline

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.compare.DispatchLambda
import app.preferences.AppPreferences
import selection.EventSelection
import com.google.android.material.datepicker.c_2
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.feature.timeline.TimelineFragment

class TimelineSuspendAction(
    private val `$receiver`: TimelineFragment,
    private val `$switch`: Int
) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        return when (`$switch`) {
            0 -> {
                val value = `$receiver`.viewModel.eventId
                val value2 = AppPreferences.selectedEventId()
                if (value2 == null || value != value2) {
                    c_2.d(`$receiver`.mainViewModel.state, false)
                }
                val event: Event? = `$receiver`.viewModel.eventRepository.getEvent(`$receiver`.viewModel.eventId)
                if (event != null) {
                    EventSelection.setCurrentEvent(event)
                    Unit
                } else {
                    null
                }
            }
            1 -> {
                `$receiver`.viewModel.errorStates.collect(DispatchLambda(5, `$receiver`))
            }
            else -> {
                // repeatOnLifecycle starts a fresh branch-1 collection each time the lifecycle
                // reaches STARTED and cancels it when the lifecycle drops below that state, so
                // errors are handled only while started.
                `$receiver`.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    TimelineSuspendAction(`$receiver`, 1).invoke(this)
                }
                Unit
            }
        }
    }
}
