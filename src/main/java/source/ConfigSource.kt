package source

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.gps.LocalStore
import app.preferences.AppPreferences
import config.ConfigBridge
import nu.veldezo.event_core.data.model.Event

/**
 * The configuration that a screen is built from: the selected event (from the event store) and
 * the app build's settings (product, backend, version) from [configBridge].
 */
class ConfigSource(
    val eventRepository: LocalStore,
    val configBridge: ConfigBridge,
) {
    /** The selected event, or a LiveData of null when none is selected. */
    fun selectedEvent(): LiveData<Event?> =
        AppPreferences.selectedEventId()?.let { eventRepository.forEventId(it) } ?: MutableLiveData(null)

    /** The product (app) id that the backend knows this build by. */
    val productId: String?
        get() = configBridge.productId

    val apiBaseUrl: String
        get() = configBridge.apiBaseUrl

    val versionName: String
        get() = configBridge.versionName
}
