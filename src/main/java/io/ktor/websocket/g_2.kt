package io.ktor.websocket

import app.preferences.AppPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import onboarding.anonymousname.OnboardingNameViewModel
import kotlin.coroutines.Continuation

/**
 * Coroutine bodies picked by [kind] (each kind serves one caller), launched in a view model's
 * scope with what the caller hands in ([first], [second]):
 * - 3: the anonymous name screen's confirm: the typed name (the offered default name when none
 *   was typed) is kept in the preferences and sent with the profile, then [second] (the screen's
 *   next step, a function of no argument) runs on the main thread.
 * - 4: the same screen's other way out: [second] runs on the main thread with nothing kept.
 */
class g_2(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            3 -> {
                val viewModel = first as OnboardingNameViewModel
                val name = viewModel.userName.value.trim().ifEmpty { viewModel.defaultName.value.orEmpty() }
                AppPreferences.preferences.edit()
                    .putString(OnboardingNameViewModel.KEY_ANONYMOUS_NAME, name)
                    .apply()
                viewModel.profileRepository.updateProfile(mapOf("anonymous_name" to name))
                withContext(Dispatchers.Main) { (second as () -> Any?).invoke() }
            }
            4 -> withContext(Dispatchers.Main) { (second as () -> Any?).invoke() }
            else -> throw IllegalArgumentException("No coroutine body of kind $kind")
        }
        return Unit
    }
}
