/*
 * Runs one settings change against the repositories while holding the view model's loading flag
 * up. Variant 0 selects general_updates and variant 1 selects live_tracking_updates. Those go
 * through settingsRepository.update when a unique_identifier is stored, and through sendSettings
 * only when none is stored and backup is enabled. Any other variant calls
 * profileRepository.setEnabled. A successful result refreshes the view model's loaders, and
 * loading is cleared 200 ms later.
 */
package app.settings2

import app.util.AppHelpers
import kotlinx.coroutines.delay

class SettingsSyncCoroutine(
    private val variant: Int,
    private val enabled: Boolean,
    private val viewModel: ProfileSettingsViewModel
) {

    suspend fun run() {
        // LiveData.value must be set on the main thread, so run() is expected to be called from a
        // main-thread coroutine.
        viewModel._loading.value = true

        // Variants 0 and 1 each toggle a single notification key; any other variant goes through the profile.
        if (variant == 0 || variant == 1) {
            val uuid = AppHelpers.shouldBackupPreferences.getString("unique_identifier", null)
            if (uuid == null) {
                // With no identifier and backup disabled, nothing is sent, but the loading flag
                // still goes up and comes back down.
                if (AppHelpers.isBackupEnabled()) {
                    val settings = mapOf(
                        "event_settings" to when (variant) {
                            // For example, variant 0 with enabled true sends a map of
                            // event_settings to a map of general_updates to true.
                            0 -> mutableMapOf("general_updates" to enabled)
                            else -> mutableMapOf("live_tracking_updates" to enabled)
                        }
                    )
                    val result = viewModel.profileRepository.sendSettings(settings)
                    ProfileSettingsViewModel.refreshIfSuccessful(viewModel, result)
                }
            } else {
                val result = viewModel.settingsRepository.update(
                    when (variant) {
                        0 -> mapOf("general_updates" to enabled)
                        else -> mapOf("live_tracking_updates" to enabled)
                    }
                )
                ProfileSettingsViewModel.refreshIfSuccessful(viewModel, result)
            }
        } else {
            val result = viewModel.profileRepository.setEnabled(enabled)
            ProfileSettingsViewModel.refreshIfSuccessful(viewModel, result)
        }

        // The pause keeps the loading state visible for 200 ms after the request returns, before
        // it is cleared.
        delay(200L)

        viewModel._loading.value = false
    }
}
