/*
 * Routes timeline callbacks to the fragment by a fixed case index. Each instance is built with one
 * index and, when invoked with a single value, casts that value to the type its case expects. The
 * case then updates the fragment's navigation adapter flags, view binding, list adapter, shared
 * preferences or navigation. Several cases track an analytics event on the view model's tracker
 * before navigating through the fragment's switchArgs or opening a URL. A value of the wrong type
 * makes the cast throw, so each index must be paired with the source that feeds it. Every case
 * returns Unit.
 */
package app.timeline

import analytics.AnalyticsEvent
import android.net.Uri
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import directions.ActionTimelineToEvents
import directions.ActionTimelineToUpdateDetail
import directions.ShowImageOverlay
import selection.EventSelection
import kotlinx.coroutines.launch
import navigation.navigateSafe
import navigation.openUrl
import nu.veldezo.event_core.data.model.ButtonAction
import nu.veldezo.event_core.data.model.ListShortcut
import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.Sponsor
import nu.veldezo.event_core.data.model.TimelineHeaderComponent
import nu.veldezo.event_core.feature.image_overlay.ImageOverlayType
import nu.veldezo.event_core.feature.timeline.TimelineFragment
import nu.veldezo.event_core.feature.timeline.UpdateHeaderType
import nu.veldezo.event_core.global.Feature
import app.preferences.AppPreferences
import routing.navigateToDestination
import sharedprefs.putValues
import tracking.AnalyticsParams

/**
 * The caller picks caseIndex once; any index outside 0 to 17 falls to the last branch, which
 * expects a Boolean for the tracxPlusVisible flag.
 */
class TimelineClickHandler(val fragment: TimelineFragment, val caseIndex: Int) : (Any?) -> Any {
    override fun invoke(o: Any?): Any {
        when (caseIndex) {
            0 -> {
                val visible = o as Boolean
                val headerState = fragment.navigationAdapter
                headerState.headerState.value = visible
            }
            1 -> {
                val visible = o as Boolean
                val headerState = fragment.navigationAdapter
                headerState.featuredState.value = visible
                // Unlike the header flag in case 0, a change to the featured flag is followed by a
                // refresh call on the adapter.
                headerState.refresh()
            }
            2 -> {
                o as Boolean
                val intent = fragment.activity?.intent
                // The welcome record changes only when the launching intent carries a deep-link
                // Uri; otherwise the timeline image overlay is shown instead.
                if (intent?.getParcelableExtra<Uri>("extra_deep_link") != null) {
                    fragment.viewModel
                    // The current event no longer counts as having shown the welcome screen
                    val shownEventIds = AppPreferences.welcomeShownEventIds().toMutableList()
                    shownEventIds.remove(EventSelection.currentEventId())
                    val editor = AppPreferences.defaultPreferences.edit()
                    // The ids are stored as one semicolon-joined string, so removing the current
                    // id and rejoining keeps the rest. For example, a list of 3 and 7 with current
                    // event 7 is written back as "3". If the current id is absent, the same string
                    // is written again.
                    editor.putValues("welcome_shown" to shownEventIds.joinToString(";"))
                    editor.apply()
                } else {
                    fragment.switchArgs.navigateSafe(ShowImageOverlay(ImageOverlayType.TIMELINE))
                }
            }
            3 -> {
                val refreshing = o as Boolean
                fragment.binding.swipeRefresh.isRefreshing = refreshing
            }
            4 -> {
                val data = o as ProfileParticipants
                // The layout state is saved before the list is replaced and restored after
                // submitList, so the scroll position carries over to the new items.
                val layoutState = fragment.binding.recyclerView.layoutManager?.onSaveInstanceState()
                val timelineAdapter = fragment.timelineAdapter
                val profile = data.profile
                val participants = data.participants
                val otherParticipants = participants.toMutableList()
                // The profile's own participant is shown on the profile instead of in the list
                val ownParticipant = participants.firstOrNull { participant ->
                    profile != null && profile.participant != null && participant.id == profile.participant!!.id
                }
                if (ownParticipant != null) {
                    otherParticipants.remove(ownParticipant)
                }
                // On a match, the profile is copied with the list's instance of that participant.
                // With no profile, or no linked participant, the predicate above never matches and
                // the profile is used as is.
                val shownProfile = if (ownParticipant != null) {
                    profile?.copy(participant = ownParticipant)
                } else {
                    profile
                }
                // Whether the profile entry is added depends on Feature.PROFILE.applyIfEnabled.
                // filterNotNull then drops a null profile, leaving only the other participants.
                val items = buildList<Any?> {
                    Feature.PROFILE.applyIfEnabled { add(shownProfile) }
                    addAll(otherParticipants)
                }.filterNotNull()
                val adapterItems = buildList<Any> {
                    // The "no_profile" placeholder comes first only when no Profile survived and
                    // the adapter allows it. The "add" marker always comes last, so the list is
                    // never empty. For example, no profile, two other participants and
                    // showNoProfile true give no_profile, p1, p2, add.
                    if (items.none { it is Profile } && timelineAdapter.showNoProfile) {
                        add("no_profile")
                    }
                    addAll(items)
                    add("add")
                }
                timelineAdapter.submitList(adapterItems)
                // The layout state is restored only when one was saved, which needs a layout
                // manager to be present.
                if (layoutState != null) {
                    fragment.binding.recyclerView.layoutManager?.onRestoreInstanceState(layoutState)
                }
            }
            5 -> {
                val visible = o as Boolean
                // GONE also frees the header's layout space, unlike INVISIBLE.
                fragment.binding.headerContainer.visibility = if (visible) View.VISIBLE else View.GONE
            }
            6 -> {
                o as Boolean
                fragment.reloadTimeline()
            }
            7 -> {
                // A null value is ignored here and in case 8; otherwise the participant's id and
                // event id are passed to the destination.
                val participant = o as Participant?
                if (participant != null) {
                    fragment.switchArgs.navigateSafe(ActionTimelineToParticipant(participant.id, participant.eventId))
                }
            }
            8 -> {
                val id = o as Long?
                if (id != null) {
                    fragment.switchArgs.navigateSafe(ActionTimelineToRaceRecap(id))
                }
            }
            9 -> {
                // A Participant opens its own detail. A Profile opens its linked participant's
                // detail or, with none linked, the profile destination by resource id. Any other
                // value does nothing.
                if (o is Participant) {
                    fragment.switchArgs.navigateSafe(o.detailDirections())
                } else if (o is Profile) {
                    val participant = o.participant
                    if (participant != null) {
                        fragment.switchArgs.navigateSafe(participant.detailDirections())
                    } else {
                        navigateToDestination(R.id.action_timeline_to_profile, fragment.switchArgs)
                    }
                }
            }
            10 -> {
                // The clicked item is dispatched on its runtime type; the first matching branch
                // wins, and unmatched types do nothing.
                if (o is UpdateHeaderType) {
                    when (o) {
                        UpdateHeaderType.INFO ->
                            fragment.viewModel.analyticsTracker.client.track(AnalyticsEvent("timeline_click_shortcuts_see_all", AnalyticsParams(null, 3)))
                        UpdateHeaderType.PARTNERS ->
                            fragment.viewModel.analyticsTracker.client.track(AnalyticsEvent("timeline_click_partners_see_all", AnalyticsParams(null, 3)))
                        else -> {}
                    }
                    // Header types without directions are still tracked for INFO and PARTNERS but
                    // do not navigate.
                    val directions = o.directions
                    if (directions != null) {
                        fragment.switchArgs.navigateSafe(directions)
                    }
                } else if (o is ListShortcut) {
                    val type = o.type
                    // Direct and personal URL shortcuts open their url. Any other type navigates
                    // only if it yields directions, and the custom, selfie, program and contact
                    // types are tracked first. Custom shortcuts also send their id and title.
                    if (type != "direct_url" && type != "personal_url") {
                        val directions = o.directions()
                        if (directions != null) {
                            when (type) {
                                "custom" -> {
                                    val viewModel = fragment.viewModel
                                    viewModel.analyticsTracker.client.track(AnalyticsEvent("timeline_click_shortcut_custom", AnalyticsParams(o.id, o.title, null)))
                                }
                                "selfie" ->
                                    fragment.viewModel.analyticsTracker.client.track(AnalyticsEvent("timeline_click_shortcut_selfie", AnalyticsParams(null, 3)))
                                "program" ->
                                    fragment.viewModel.analyticsTracker.client.track(AnalyticsEvent("timeline_click_shortcut_program", AnalyticsParams(null, 3)))
                                "contact" ->
                                    fragment.viewModel.analyticsTracker.client.track(AnalyticsEvent("timeline_click_shortcut_contact", AnalyticsParams(null, 3)))
                                else -> {}
                            }
                            fragment.switchArgs.navigateSafe(directions)
                        }
                    } else {
                        fragment.openUrl(o.url)
                    }
                } else if (o is ListUpdate.Featured) {
                    val viewModel = fragment.viewModel
                    val id = o.id
                    // Featured and general updates both log the click with title and id and then
                    // open the same update detail destination.
                    viewModel.logUpdateClick(o.title, id)
                    fragment.switchArgs.navigateSafe(ActionTimelineToUpdateDetail(id))
                } else if (o is ListUpdate.General) {
                    val viewModel = fragment.viewModel
                    val id = o.id
                    viewModel.logUpdateClick(o.title, id)
                    fragment.switchArgs.navigateSafe(ActionTimelineToUpdateDetail(id))
                } else if (o is ListUpdate.ParticipantStarted) {
                    val viewModel = fragment.viewModel
                    val participant = o.participant
                    // Started and finished participant updates differ only in the event name; both
                    // open the participant's detail.
                    viewModel.analyticsTracker.client.track(AnalyticsEvent("timeline_click_participant_update_started", AnalyticsParams(participant.id)))
                    fragment.switchArgs.navigateSafe(participant.detailDirections())
                } else if (o is ListUpdate.ParticipantFinished) {
                    val viewModel = fragment.viewModel
                    val participant = o.participant
                    viewModel.analyticsTracker.client.track(AnalyticsEvent("timeline_click_participant_update_finished", AnalyticsParams(participant.id)))
                    fragment.switchArgs.navigateSafe(participant.detailDirections())
                } else if (o is ListUpdate.Selfie) {
                    val viewModel = fragment.viewModel
                    val id = o.id
                    // Selfie updates are tracked with their id, then open with both the image url
                    // and the id.
                    viewModel.analyticsTracker.client.track(AnalyticsEvent("timeline_click_selfie_update", AnalyticsParams(null, 14, id)))
                    fragment.switchArgs.navigateSafe(SelfieUpdate(o.imageUrl, id))
                } else if (o is Sponsor) {
                    val viewModel = fragment.viewModel
                    // Sponsors are tracked with id and name, then open their url instead of
                    // navigating in the app.
                    viewModel.analyticsTracker.client.track(AnalyticsEvent("timeline_click_sponsor", AnalyticsParams(o.id, o.name)))
                    fragment.openUrl(o.url)
                }
            }
            11 -> {
                // The cast is non-nullable, so only a ParticipantStarted update is accepted. The
                // live-tracking event is tracked before navigating with the participant's id and
                // event id.
                val started = o as ListUpdate.ParticipantStarted
                fragment.viewModel.analyticsTracker.client.track(AnalyticsEvent("timeline_click_live_tracking", AnalyticsParams(null, 3)))
                val participant = started.participant
                fragment.switchArgs.navigateSafe(androidx.camera.core.c_2.f(4, participant.id, participant.eventId))
            }
            12 -> {
                val enabled = o as Boolean
                val viewModel = fragment.viewModel
                // The stored preference and the view model's live flag receive the same value;
                // apply writes the preference asynchronously.
                val editor = AppPreferences.defaultPreferences.edit()
                editor.putValues("event_race_updates" to enabled)
                editor.apply()
                viewModel.raceUpdatesEnabled.value = enabled
            }
            13 -> {
                val recyclerView = o as RecyclerView
                // Whatever RecyclerView is passed in is attached to the fragment's shared timeline
                // adapter.
                recyclerView.adapter = fragment.timelineAdapter
            }
            14 -> {
                val component = o as TimelineHeaderComponent
                // Components other than Button are ignored.
                if (component is TimelineHeaderComponent.Button) {
                    val action = component.action
                    when (action) {
                        ButtonAction.SELFIE ->
                            fragment.viewModel.analyticsTracker.client.track(AnalyticsEvent("timeline_click_selfie", AnalyticsParams(null, 3)))
                        ButtonAction.LIVE_TRACKING ->
                            fragment.viewModel.analyticsTracker.client.track(AnalyticsEvent("timeline_click_live_tracking", AnalyticsParams(null, 3)))
                        ButtonAction.RANKINGS ->
                            fragment.viewModel.analyticsTracker.client.track(AnalyticsEvent("timeline_click_rankings", AnalyticsParams(null, 3)))
                        ButtonAction.REGISTRATION ->
                            fragment.viewModel.analyticsTracker.client.track(AnalyticsEvent("timeline_click_registration", AnalyticsParams(null, 3)))
                        else -> {}
                    }
                    // Only four button actions are tracked, but every button either navigates,
                    // when its action has directions, or opens the component's url.
                    if (action?.directions != null) {
                        fragment.switchArgs.navigateSafe(action.directions)
                    } else {
                        fragment.openUrl(component.url)
                    }
                }
            }
            15 -> {
                o as Participant
                val viewModel = fragment.viewModel
                // The refresh runs in viewModelScope, so it is tied to the view model's lifetime
                // rather than to this call. The participant value is only type-checked.
                viewModel.viewModelScope.launch { viewModel.refreshTimeline() }
            }
            16 -> {
                o as Boolean
                // The Boolean's value is not used; any emission opens the event list.
                fragment.switchArgs.navigateSafe(ActionTimelineToEvents())
            }
            17 -> {
                val enabled = o as Boolean
                val headerState = fragment.navigationAdapter
                headerState.tracxPlusEnabled.value = enabled
            }
            else -> {
                val visible = o as Boolean
                val headerState = fragment.navigationAdapter
                headerState.tracxPlusVisible.value = visible
            }
        }
        return Unit
    }
}
