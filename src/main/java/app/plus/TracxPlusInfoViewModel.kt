package app.plus

import androidx.lifecycle.ViewModel
import app.chart.AnalyticsTracker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The state of the Tracx Plus info sheet: whether its info panel is shown. [analytics] logs the
 * sheet's clicks.
 */
class TracxPlusInfoViewModel(val analytics: AnalyticsTracker) : ViewModel() {

    private val infoVisibleMutable = MutableStateFlow(false)

    /** Whether the info panel is shown. */
    val infoVisible: StateFlow<Boolean> = infoVisibleMutable.asStateFlow()

    fun setInfoVisible(visible: Boolean) {
        infoVisibleMutable.value = visible
    }
}
