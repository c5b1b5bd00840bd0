package app.tasks

import app.config.MibenixSettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A view model's load, launched in its scope; [kind] picks the load. Kind 10 refreshes the
 * profile of the Mibenix settings from the server, with isRefreshing true while it runs.
 * [completion] is the continuation of the compiled form; a new block starts without one.
 */
class ProfileLoader(
    private val receiver: Any,
    @Suppress("unused") private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        10 -> {
            val viewModel = receiver as MibenixSettingsViewModel
            viewModel.isRefreshing.value = true
            try {
                viewModel.profileRepository.refresh()
            } finally {
                viewModel.isRefreshing.value = false
            }
            Unit
        }
        else -> throw IllegalArgumentException("No profile load of kind $kind")
    }
}
