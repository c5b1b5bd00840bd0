package nu.veldezo.event_core.feature.settings.mibenix

import androidx.lifecycle.viewModelScope
import app.config.MibenixSettingsViewModel
import app.items.SettingsButtonItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.SettingsButtonAction

/** The rows of the Mibenix settings, rebuilt from the profile whenever it changes. */
@Suppress("UNCHECKED_CAST")
internal val MibenixSettingsViewModel.items: Flow<List<Any>>
    get() = profileState as Flow<List<Any>>

/**
 * Runs a tapped row: switches Mibenix on or off for the profile at the backend, with the
 * refreshing state set while the request runs. Other rows do nothing here.
 */
fun MibenixSettingsViewModel.onItemClick(item: Any?) {
    val action = (item as? SettingsButtonItem)?.action ?: return
    val enable = when (action) {
        SettingsButtonAction.OPEN_MIBENIX -> true
        SettingsButtonAction.CLOSE_MIBENIX -> false
        else -> return
    }
    viewModelScope.launch {
        isRefreshing.value = true
        try {
            profileRepository.setEnabled(enable)
        } finally {
            isRefreshing.value = false
        }
    }
}
