/*
 * Runs three refreshes one after another inside viewModelScope and reports a single combined
 * result. That result goes to lastSucceeded, to the log and to analytics.
 */
package profilecache

import analytics.AnalyticsEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chart.AnalyticsTracker
import app.gps.LogStore
import app.gps.ParticipantRepository2
import app.gps.ProfileRepository
import kotlinx.coroutines.launch

/**
 * Refreshes what the app keeps about the user: the profile, the followed participants and the
 * event's widgets, logging each refresh; [refreshing] is true while it runs and [lastSucceeded]
 * says how it ended.
 */
class ProfileCacheViewModel(
    val logStore: LogStore,
    val profileRepository: ProfileRepository,
    val participantRepository: ParticipantRepository2,
    val analyticsTracker: AnalyticsTracker,
) : ViewModel() {

    private val mutableRefreshing = MutableLiveData(false)
    private val mutableLastSucceeded = MutableLiveData<Boolean?>()

    val refreshing: LiveData<Boolean> = mutableRefreshing
    val lastSucceeded: LiveData<Boolean?> = mutableLastSucceeded

    fun refresh() {
        // While a refresh is running, further calls are ignored. viewModelScope runs on
        // Dispatchers.Main.immediate, so a call from the main thread sets the flag before launch
        // returns.
        if (mutableRefreshing.value == true) return
        viewModelScope.launch {
            mutableRefreshing.value = true
            val profile = profileRepository.refresh()
            val following = participantRepository.refreshTracked()
            val widgets = logStore.refreshWidgets()
            // The refresh counts as a success only if all three results succeeded.
            val ok = profile.isSuccess && following.isSuccess && widgets.isSuccess
            logStore.log(TAG, "refresh profile=${profile.status} following=${following.status} widgets=${widgets.status}")
            // lastSucceeded is set before refreshing goes back to false, so an observer that sees
            // refreshing end already finds the outcome.
            mutableLastSucceeded.value = ok
            mutableRefreshing.value = false
            analyticsTracker.sender.send(AnalyticsEvent(if (ok) "profile_cache_refreshed" else "profile_cache_refresh_failed"))
        }
    }

    companion object {
        const val TAG = "ProfileCache"
    }
}
