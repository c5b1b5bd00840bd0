/*
 * Runs one of the timeline screen's click or callback actions, chosen by a switch value fixed at
 * construction. Most branches either navigate with NavArgsHelper using the fragment's switchArgs,
 * log an analytics event, or start a view-model suspend call in viewModelScope without waiting for
 * it. invoke returns Unit for every branch except the last, which returns the snackbar it builds.
 */
package app.timeline

import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.data.builder.NavArgsHelper
import app.extensions.emitTrue
import app.extensions.putPreference
import app.preferences.AppPreferences
import selection.EventSelection
import app.tracking.CommonParams
import app.ui.helpers.SnackbarFactory
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.feature.timeline.TimelineFragment
import nu.veldezo.shared.data.model.Pagination

class TimelineClickAction(private val `$receiver`: TimelineFragment, private val `$switch`: Int) : () -> Any? {
    override fun invoke(): Any? = when (`$switch`) {
        0 -> {
            val viewModel = `$receiver`.viewModel
            val eventId = `$receiver`.viewModel.eventId

            // The feature_discovery_shown flag is written only for a single-event app whose event
            // id is among the saved ids; until that happens, this check repeats on every call.
            if (viewModel.isSingleEvent) {
                if (!AppPreferences.defaultPreferences.getBoolean("feature_discovery_shown", false)) {
                    if (eventId in AppPreferences.savedEventIds()) {
                        viewModel.reloadTrigger.emitTrue()
                        val editor = AppPreferences.defaultPreferences.edit()
                        editor.putPreference("feature_discovery_shown" to true)
                        editor.apply()
                    }
                }
            }
            val event: Event? = EventSelection.currentEvent.value
            // When no current event is selected, showPastEventPrompt keeps its previous value.
            if (event != null) {
                val now = ZonedDateTime.now()
                // WEEKS.between counts whole weeks: an event 20 days old gives 2, which is not
                // above 2, so the prompt needs an event at least 21 days old.
                val isOlderThanTwoWeeks = ChronoUnit.WEEKS.between(event.date, now) > 2L
                // Only for events older than two weeks whose id is not stored yet
                viewModel.showPastEventPrompt.value =
                    !(AppPreferences.handledEventIds(AppPreferences.defaultPreferences)
                        .contains(viewModel.eventId) || !isOlderThanTwoWeeks)
            }
            Unit
        }
        1 -> {
            NavArgsHelper.navigate(R.id.action_timeline_to_profile, `$receiver`.switchArgs)
            Unit
        }
        2 -> {
            NavArgsHelper.navigate(R.id.action_timeline_to_findParticipantsFragment, `$receiver`.switchArgs)
            Unit
        }
        3 -> {
            NavArgsHelper.navigate(R.id.action_timeline_to_settingsFragment, `$receiver`.switchArgs)
            Unit
        }
        4 -> {
            val viewModel = `$receiver`.viewModel
            val pagination: Pagination? = viewModel.pagination
            // Nothing is loaded when there is no pagination or no next link, so on the last page
            // this branch does nothing.
            if (pagination != null) {
                val next = pagination.links.next
                if (next != null) {
                    // loadNextPage receives the next link as it is at click time, so each click
                    // requests the page that link points to then.
                    viewModel.viewModelScope.launch { viewModel.loadNextPage(next) }
                }
            }
            Unit
        }
        5 -> {
            val viewModel = `$receiver`.viewModel
            viewModel.viewModelScope.launch { viewModel.toggleNewsletterSubscription() }
            // The click is tracked right after the launch, without waiting for the subscription
            // toggle to finish.
            viewModel.analyticsTracker.client.trackEvent(
                AnalyticsEvent("newsletter_card_click_activate_newsletter", CommonParams())
            )
            Unit
        }
        6 -> {
            val viewModel = `$receiver`.viewModel
            viewModel.viewModelScope.launch { viewModel.markAllAsRead() }
            Unit
        }
        7 -> {
            val viewModel = `$receiver`.viewModel
            viewModel.analyticsTracker.client.trackEvent(
                AnalyticsEvent("timeline_click_plus_recap", CommonParams())
            )
            viewModel.viewModelScope.launch { viewModel.startRecap() }
            Unit
        }
        8 -> {
            `$receiver`.viewModel.analyticsTracker.client.trackEvent(
                AnalyticsEvent("timeline_click_notifications", CommonParams())
            )
            NavArgsHelper.navigate(R.id.action_timeline_to_notificationsFragment, `$receiver`.switchArgs)
            Unit
        }
        9 -> {
            `$receiver`.viewModel.analyticsTracker.client.trackEvent(
                AnalyticsEvent("timeline_click_following", CommonParams())
            )
            NavArgsHelper.navigate(R.id.action_timeline_to_favoritesFragment, `$receiver`.switchArgs)
            Unit
        }
        10 -> {
            `$receiver`.viewModel.saveAlreadyOpenedEvent()
            `$receiver`.switchEvent()
            Unit
        }
        else -> {
            // Every switch value above 10 lands here; the !! throws NullPointerException if
            // ic_email cannot be loaded, and the built snackbar is the value invoke returns.
            SnackbarFactory.make(
                `$receiver`.binding.coordinator,
                `$receiver`.requireContext().getDrawable(R.drawable.ic_email)!!,
                `$receiver`.requireContext().getColor(R.color.colorBlack),
                `$receiver`.getString(R.string.subscribed),
                ""
            ).apply { setActionText("") }
        }
    }
}
