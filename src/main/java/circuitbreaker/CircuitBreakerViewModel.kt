package circuitbreaker

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.chart.AnalyticsTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDateTime
import javax.inject.Inject
import nu.veldezo.shared.data.model.NetworkError

/**
 * Backs the dialog shown while the backend asks the app to hold its requests. The pause ends at
 * [startTime], a fixed wait after the dialog first opened (kept across configuration changes);
 * [error] holds the error of a failed retry, or null while waiting.
 */
@HiltViewModel
class CircuitBreakerViewModel @Inject constructor(
    val analytics: AnalyticsTracker,
) : ViewModel() {

    val startTime: LocalDateTime = LocalDateTime.now().plusSeconds(PAUSE_SECONDS)

    val error = MutableLiveData<NetworkError?>(null)

    companion object {
        /** How long requests are held before the app tries again. */
        const val PAUSE_SECONDS = 30L
    }
}
