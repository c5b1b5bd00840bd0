/*
 * Dispatches explore-screen callbacks by the integer [kind] given at construction: each instance
 * is a one-argument function, and invoke casts its argument to the type its branch expects. Some
 * branches pass data to the fragment's adapters and set the visibility of the matching headers,
 * cards and recyclers. Others log an analytics event through the view model's tracker and then
 * navigate through DurationFormatter.navigateSafe or open a URL. All state read or written lives
 * on the fragment: its binding, adapters, view model, nav controller and the stored shortcut
 * decoration.
 */
package app.explore

import analytics.AnalyticsParams
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import common.ClickAction
import databinding.ContentBinding
import navigation.FeaturedOpener
import nu.veldezo.event_core.components.EventActionButton
import nu.veldezo.event_core.data.model.ButtonAction
import nu.veldezo.event_core.data.model.ContactInfo
import nu.veldezo.event_core.data.model.ExploreHeaderComponent
import nu.veldezo.event_core.data.model.Icon
import nu.veldezo.event_core.data.model.ListShortcut
import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.feature.explore.ExploreFragment
import selection.EventSelection
import tracking.AnalyticsEvent
import formatting.DurationFormatter

/**
 * Callbacks of the explore screen; [kind] selects which one runs.
 */
class ExploreActions(private val fragment: ExploreFragment, private val kind: Int) : (Any?) -> Unit {

    /**
     * The branch is fixed by kind, and each branch casts value without a check, so a value of
     * another type, or null where a non-null type is expected, throws instead of being ignored.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            // Unread indicator
            0 -> {
                val hasUnread = value as Boolean
                // INVISIBLE keeps the indicator's space in the layout, so hiding it does not shift
                // neighbouring views, unlike the GONE used for the sections below.
                fragment.binding.unreadIndicator.visibility =
                    if (hasUnread) View.VISIBLE else View.INVISIBLE
            }

            // Race timetable
            1 -> {
                val race = value as Race
                val viewModel = fragment.viewModel
                val raceId = race.id
                val title = race.title
                // The click is tracked with the race's title and id before navigation is
                // requested.
                viewModel.analytics.tracker
                    .track(AnalyticsEvent("explore_click_timetable", AnalyticsParams(title = title, id = raceId)))

                DurationFormatter.navigateSafe(fragment.navController, ExploreRaceOpener(raceId))
            }

            // Shortcut
            2 -> {
                val shortcut = value as ListShortcut
                val type = shortcut.type

                // A direct_url shortcut opens its url without any analytics event and without
                // calling toDirections.
                if (type == "direct_url") {
                    DurationFormatter.openUrl(fragment, shortcut.url)
                } else {
                    val directions = shortcut.toDirections()
                    // When toDirections returns null, nothing happens, not even tracking; a type
                    // not listed below that still has directions navigates without an event.
                    if (directions != null) {
                        when (type) {
                            "custom" -> {
                                // Only custom shortcuts report their own id and title; the other
                                // listed types send empty params.
                                fragment.viewModel.analytics.tracker.track(
                                    AnalyticsEvent(
                                        "explore_click_shortcut_custom",
                                        AnalyticsParams(shortcut.id, shortcut.title, null)
                                    )
                                )
                            }

                            "selfie" -> {
                                fragment.viewModel.analytics.tracker
                                    .track(AnalyticsEvent("explore_click_shortcut_selfie", AnalyticsParams()))
                            }

                            "program" -> {
                                fragment.viewModel.analytics.tracker
                                    .track(AnalyticsEvent("explore_click_shortcut_program", AnalyticsParams()))
                            }

                            "contact" -> {
                                fragment.viewModel.analytics.tracker
                                    .track(AnalyticsEvent("explore_click_shortcut_contact", AnalyticsParams()))
                            }
                        }

                        DurationFormatter.navigateSafe(fragment.navController, directions)
                    }
                }
            }

            // Featured item
            3 -> {
                val featured = value as ListUpdate.Featured
                fragment.viewModel.analytics.tracker
                    .track(AnalyticsEvent("explore_click_featured", AnalyticsParams()))

                DurationFormatter.navigateSafe(fragment.navController, FeaturedOpener(featured.id))
            }

            // Following button
            4 -> {
                val button = value as EventActionButton
                fragment.viewModel.analytics.tracker
                    .track(AnalyticsEvent("explore_click_following", AnalyticsParams()))

                // The tapped button is recoloured with the primary tint and its click listener is
                // replaced, so later taps on it are handled by an ExploreClickListener of kind 1.
                button.imageTintList = EventSelection.primaryTintList()
                button.setOnClickListener(ExploreClickListener(fragment, 1))
            }

            // Pull to refresh
            5 -> {
                val isLoading = value as Boolean
                fragment.binding.swipeRefresh.setRefreshing(isLoading)
            }

            // Header
            6 -> {
                // A null component still yields a one-element list holding null, not an empty
                // list.
                val component = value as ExploreHeaderComponent?
                fragment.headerAdapter.q(listOf(component))
            }

            // Races
            7 -> {
                val races = value as List<Race>
                fragment.raceAdapter.q(races)

                // GONE removes the race section from the layout when the list is empty; the header
                // and card always share one visibility.
                fragment.binding.raceHeader.visibility = if (races.isNotEmpty()) View.VISIBLE else View.GONE
                fragment.binding.raceCard.visibility = if (races.isNotEmpty()) View.VISIBLE else View.GONE
            }

            // Shortcuts: a two-row grid for more than two, otherwise a single row
            8 -> {
                val shortcuts = value as List<ListShortcut>
                val size = shortcuts.size

                // The decoration stored on the fragment by a previous call is passed to e0 before
                // it is replaced, so the field always holds the one most recently passed to h.
                val oldDecoration = fragment.shortcutDecoration
                if (oldDecoration != null) {
                    fragment.binding.shortcutRecycler.e0(oldDecoration)
                }

                // For example, 3 shortcuts give a horizontal grid with 2 rows (span count 2) and
                // decoration kind 0, while 0, 1 or 2 shortcuts give a single horizontal row and
                // decoration kind 1.
                if (size > 2) {
                    fragment.binding.shortcutRecycler.setLayoutManager(
                        GridLayoutManager(fragment.requireContext(), 2, RecyclerView.HORIZONTAL, false)
                    )
                    fragment.shortcutDecoration = ExploreItemDecoration(fragment, 0)
                } else {
                    fragment.binding.shortcutRecycler.setLayoutManager(
                        LinearLayoutManager(fragment.requireContext(), RecyclerView.HORIZONTAL, false)
                    )
                    fragment.shortcutDecoration = ExploreItemDecoration(fragment, 1)
                }

                val newDecoration = fragment.shortcutDecoration
                if (newDecoration != null) {
                    fragment.binding.shortcutRecycler.h(newDecoration)
                }

                fragment.shortcutAdapter.q(shortcuts)

                // With no shortcuts, both the list and its header are hidden, even though the
                // layout manager and decoration were still replaced above.
                fragment.binding.shortcutRecycler.visibility =
                    if (shortcuts.isNotEmpty()) View.VISIBLE else View.GONE
                fragment.binding.shortcutHeader.visibility =
                    if (shortcuts.isNotEmpty()) View.VISIBLE else View.GONE
            }

            // Featured
            9 -> {
                val featured = value as List<ListUpdate.Featured>
                fragment.featuredAdapter.q(featured)

                fragment.binding.featuredRecycler.visibility = if (featured.isNotEmpty()) View.VISIBLE else View.GONE
                fragment.binding.featuredHeader.visibility = if (featured.isNotEmpty()) View.VISIBLE else View.GONE
            }

            // Contact info
            10 -> {
                // Rows from a previous call are removed first; a null contact or null socials
                // leaves the container empty and hides the header and card below.
                val contact = value as ContactInfo?
                fragment.binding.socialContainer.removeAllViews()

                val socials = contact?.socials
                socials?.forEachIndexed { index, socialLink ->
                    val itemBinding = ContentBinding.inflate(fragment.layoutInflater, fragment.binding.socialContainer)

                    val icon = itemBinding.icon as ImageView
                    // A link without an icon falls back to Icon.GENERAL_SOCIAL.
                    icon.setImageResource((socialLink.icon ?: Icon.GENERAL_SOCIAL).imageRes)
                    icon.imageTintList = EventSelection.primaryTintList()

                    (itemBinding.title as TextView).text = socialLink.title

                    // Only the last row hides its divider: with three links, rows 0 and 1 show it
                    // and row 2 does not.
                    itemBinding.divider.visibility = if (index != socials.lastIndex) View.VISIBLE else View.GONE

                    (itemBinding.container as RelativeLayout).setOnClickListener(ClickAction(16, fragment, socialLink))
                }

                // The null-safe check treats a null contact, null socials and an empty list alike
                // as nothing to show.
                fragment.binding.socialHeader.visibility =
                    if (contact?.socials?.isNotEmpty() == true) View.VISIBLE else View.GONE
                fragment.binding.socialCard.visibility =
                    if (contact?.socials?.isNotEmpty() == true) View.VISIBLE else View.GONE
            }

            // Header button: follow its directions, otherwise open its url
            else -> {
                // Any kind outside 0 to 10 lands here and expects a non-null
                // ExploreHeaderComponent.
                val component = value as ExploreHeaderComponent
                val buttonAction = component.buttonAction

                // Live tracking is only logged here; the action is then handled like any other
                // button action.
                if (buttonAction == ButtonAction.LIVE_TRACKING) {
                    fragment.viewModel.analytics.tracker
                        .track(AnalyticsEvent("explore_click_live_tracking", AnalyticsParams()))
                }

                // The button action's directions take precedence; when there is no action or it
                // has no directions, the component's url is opened instead.
                if (buttonAction?.directions != null) {
                    DurationFormatter.navigateSafe(fragment.navController, buttonAction.directions)
                } else {
                    DurationFormatter.openUrl(fragment, component.url)
                }
            }
        }
    }
}
