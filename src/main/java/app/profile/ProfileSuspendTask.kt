/*
 * Runs one suspending profile job chosen by kind against the given view model: wrapping a
 * main-screen reload in the loading flag, starting an account job when the feature flag is on, or
 * fetching the event list into eventListMutable.
 */
package app.profile

import androidx.lifecycle.viewModelScope
import ff.FeatureFlags
import io.ktor.websocket.g_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Event
import app.net.ssl.CoroutineHelpers
import app.gps.ProfileRepositoryRequest
import ve.CurrentActivity

class ProfileSuspendTask(
    private val viewModel: ProfileViewModel,
    private val kind: Int,
) {
    suspend fun run() {
        when (kind) {
            0 -> {
                viewModel.loadingFlagMutable.value = true
                // With no main activity nothing reloads, but the flag is still set and cleared.
                CurrentActivity.mainActivity?.let { it.getMainViewModel().reload(false) }
                viewModel.loadingFlagMutable.value = false
            }

            1 -> {
                val profile = viewModel.profileRepository.getProfile()
                if (FeatureFlags.isEnabled() && (profile?.accountId != null)) {
                    @Suppress("UNCHECKED_CAST")
                    val block = g_2(13, viewModel, profile, null) as suspend CoroutineScope.() -> Unit
                    // Launched in viewModelScope instead of awaited, so run returns before the
                    // block finishes.
                    viewModel.viewModelScope.launch(block = block)
                }
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val call = ProfileRepositoryRequest(viewModel.profileRepository, null, 2) as suspend () -> Any?
                val request = CoroutineHelpers.request(call)
                // A null unwrapped result leaves the previous list in place.
                @Suppress("UNCHECKED_CAST")
                (CoroutineHelpers.unwrap(request) as List<Event>?)?.let { events ->
                    viewModel.eventListMutable.value = events
                }
            }
        }
    }
}
