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
 * - 7: the weather forecast's sport picker: [first] is the forecast's view model, [second] the
 *   sport picked; the conditions are scored for it and the forecast loads again.
 * - 11: the events list's next page: [first] is the list's view model, [second] the link to the
 *   next page (its "page" query parameter numbers the page). The page's events are added after the
 *   ones shown; the backend's pages carry no further link, so the list then has no next page. A
 *   failed load leaves the list and its paging as they were.
 * - 13: the profile screen's follow-up for a signed-in profile: [first] is the profile's view
 *   model, [second] the profile (with an account id); the events of that profile are fetched
 *   again into the view model's event list.
 * - 23: the profile setup's privacy step, next button: [first] is the step's view model; the
 *   privacy chosen is sent with the profile, then [second] (the step's next page, a function of
 *   no argument) runs on the main thread.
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
            7 -> {
                val viewModel = first as app.screens.WeatherForecastViewModel
                withContext(Dispatchers.Main) {
                    viewModel.loadForecast(second as nu.veldezo.event_core.feature.weather.WeatherForecastSport)
                }
            }
            11 -> {
                val viewModel = first as event.list.EventsListViewModel
                val page = android.net.Uri.parse(second as String).getQueryParameter("page")?.toIntOrNull() ?: return Unit
                val events = repository.apiCall { viewModel.eventRepository.serverApi.getEvents(page) }.data ?: return Unit
                withContext(Dispatchers.Main) {
                    viewModel.pagination = null
                    viewModel.events.value = viewModel.events.value.orEmpty() + events
                }
            }
            13 -> {
                val viewModel = first as app.profile.ProfileViewModel
                withContext(Dispatchers.Main) {
                    app.profile.ProfileSuspendTask(viewModel, 2).run()
                }
            }
            23 -> {
                val viewModel = first as setup.ProfilePrivacyViewModel
                withContext(Dispatchers.Main) {
                    viewModel.save { (second as () -> Any?).invoke() }
                }
            }
            else -> throw IllegalArgumentException("No coroutine body of kind $kind")
        }
        return Unit
    }
}
