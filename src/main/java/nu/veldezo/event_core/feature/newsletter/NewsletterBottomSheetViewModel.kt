package nu.veldezo.event_core.feature.newsletter

import analytics.Analytics
import analytics.AnalyticsEvent
import analytics.AnalyticsSender
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.events.SingleLiveEvent
import app.preferences.AppPreferences
import com.google.firebase.analytics.FirebaseAnalytics
import hiltbase.HiltInjection
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import rest.RestAdapter
import tracking.EventParams

/**
 * The newsletter sheet's view model: loads how the selected event presents its newsletter
 * ([journey], with the sheet's image) while [isLoading]; a failed load is reported once through
 * [uncaughtError], upon which the sheet closes.
 */
class NewsletterBottomSheetViewModel(application: Application) : AndroidViewModel(application) {

    /** The sheet's analytics. */
    val analytics = Analytics(AnalyticsSender(FirebaseAnalytics.getInstance(application)))

    private val loading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = loading

    private val loadedJourney = MutableLiveData<NewsletterJourney?>()
    val journey: LiveData<NewsletterJourney?> = loadedJourney

    private val errors = SingleLiveEvent<Throwable>()
    val uncaughtError: LiveData<Throwable> = errors

    init {
        viewModelScope.launch { loadJourney() }
    }

    private suspend fun loadJourney() {
        loading.value = true
        try {
            val retrofit = HiltInjection.singleton(getApplication<Application>()).restAdapterProvider.get() as RestAdapter
            val eventId = AppPreferences.selectedEventId() ?: -1L
            loadedJourney.value = retrofit.create(NewsletterApi::class.java).getJourney(eventId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            errors.setValue(e)
        } finally {
            loading.value = false
        }
    }

    /** Counts a tap on the sheet's sign-up button. */
    fun trackSignupClicked() {
        analytics.tracker.track(AnalyticsEvent("newsletter_popup_click_signup", EventParams()))
    }
}
