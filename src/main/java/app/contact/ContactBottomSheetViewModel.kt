package app.contact

import androidx.lifecycle.viewModelScope
import app.base.LoadingViewModel
import app.chart.AnalyticsTracker
import app.gps.ContactRepository
import kotlinx.coroutines.launch

class ContactBottomSheetViewModel(
    val repository: ContactRepository,
    val navigator: AnalyticsTracker?
) : LoadingViewModel() {

    /**
     * The flow is obtained once when the model is created.
     */
    val contacts = repository.contacts()

    init {
        // Sync runs once per instance and is cancelled when the model is cleared.
        viewModelScope.launch { repository.sync() }
    }
}
