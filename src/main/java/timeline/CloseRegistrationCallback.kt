package timeline

import app.preferences.AppPreferences
import app.timeline.TimelineViewModel
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.Profile

/**
 * Told by the chat channel service when the user is registered with it ([kind] 0, on the
 * timeline of [event]): the registration is remembered, so that the user is not registered again
 * on the next visit.
 */
class CloseRegistrationCallback(
    val viewModel: TimelineViewModel,
    val event: Event,
    val profile: Profile?,
    val kind: Int,
) : Runnable, (Any?) -> Unit {

    override fun run() = invoke(null)

    override fun invoke(result: Any?) {
        when (kind) {
            0 -> AppPreferences.defaultPreferences.edit()
                .putBoolean(KEY_REGISTERED, true)
                .putLong(KEY_REGISTERED_EVENT, event.id)
                .apply()
            else -> throw IllegalStateException("Unknown registration callback kind $kind")
        }
    }

    companion object {
        const val KEY_REGISTERED = "has_registered_close_user"
        const val KEY_REGISTERED_EVENT = "close_user_registered_event"
    }
}
