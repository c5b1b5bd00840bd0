package app.contact

import analytics.Analytics
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.base.LoadingViewModel
import app.chart.AnalyticsTracker
import app.gps.ContactRepository
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.ContactInfo

class ContactBottomSheetViewModel(
    val repository: ContactRepository,
    val navigator: AnalyticsTracker?
) : LoadingViewModel() {

    /**
     * The flow is obtained once when the model is created.
     */
    val contacts = repository.contacts()

    /** The sheet's analytics, sending through [navigator]'s sender. */
    val analytics: Analytics
        get() = Analytics(requireNotNull(navigator) { "No analytics tracker" }.sender)

    /**
     * The contacts to show: null until a sync of the contacts has finished, then the stored
     * contacts as they change.
     */
    val contactState: LiveData<List<ContactInfo>?> = liveData {
        emit(null)
        repository.sync()
        emitSource(contacts.asLiveData())
    }

    init {
        // Sync runs once per instance and is cancelled when the model is cleared.
        viewModelScope.launch { repository.sync() }
    }
}
