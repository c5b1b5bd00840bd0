package settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.gps.SettingsRepository
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.EventSettings

/**
 * The event settings screen: the selected event's settings, shown from the cache at once and
 * then refreshed from the server; changes are sent to the server and the answer is shown.
 */
class SettingsViewModel(val settingsRepository: SettingsRepository) : ViewModel() {

    private val mutableSettings = MutableLiveData<EventSettings?>(settingsRepository.getCachedSettings())
    private val mutableLoading = MutableLiveData(false)

    val settings: LiveData<EventSettings?> = mutableSettings
    val loading: LiveData<Boolean> = mutableLoading

    init {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch {
            mutableLoading.value = true
            val result = settingsRepository.refresh()
            result.data?.let { mutableSettings.value = it }
            mutableLoading.value = false
        }
    }

    /** Sends [changes] (setting name to value); the settings shown are the server's answer. */
    fun update(changes: Map<String, Any?>) {
        viewModelScope.launch {
            mutableLoading.value = true
            val result = settingsRepository.update(changes)
            result.data?.let { mutableSettings.value = it }
            mutableLoading.value = false
        }
    }
}
