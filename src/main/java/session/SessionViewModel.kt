/*
 * Check-in state is read as a repository flow turned into LiveData, while refresh and toggle run
 * as coroutines in the view model's scope. A toggle first asks the repository for the current
 * state, then checks out or in, records failure in the error flag and reports only successful
 * changes to analytics.
 */
package session

import analytics.AnalyticsEvent
import analytics.AnalyticsParams
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import api.CheckIn
import app.chart.AnalyticsTracker
import kotlinx.coroutines.launch
import repository.CheckInRepository

/** A participant's check-in session: its check-in state, checking in and out, and reporting it. */
class SessionViewModel(
    val checkInRepository: CheckInRepository,
    val analyticsTracker: AnalyticsTracker,
) : ViewModel() {

    private val mutableError = MutableLiveData(false)
    val error: LiveData<Boolean> = mutableError

    fun checkIn(participantId: Long): LiveData<CheckIn?> = checkInRepository.checkIn(participantId).asLiveData()

    fun refresh(participantId: Long) {
        viewModelScope.launch { checkInRepository.refresh(participantId) }
    }

    fun toggle(participantId: Long, latitude: Double? = null, longitude: Double? = null) {
        viewModelScope.launch {
            // The state is read before the call so the event name matches the action taken:
            // checked in, then checkOut, then "checked_out".
            val checkedIn = checkInRepository.isCheckedIn(participantId)
            val result = if (checkedIn) checkInRepository.checkOut(participantId)
            else checkInRepository.checkIn(participantId, latitude, longitude)
            // Success sets the flag back to false, so it only reflects the latest toggle.
            mutableError.value = !result.isSuccess
            if (result.isSuccess) {
                analyticsTracker.sender.send(AnalyticsEvent(if (checkedIn) "checked_out" else "checked_in", AnalyticsParams(id = participantId)))
            }
        }
    }
}
