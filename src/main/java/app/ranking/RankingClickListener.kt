/*
 * Handles taps on the ranking screen. Each instance serves one control, chosen by the mode given
 * at construction. Every branch reads the fragment's view model, binding and nav controller at
 * click time, so the fragment's view must exist then. The navigation branches pass ids and use -1
 * when none is known. The profile branch either raises a scroll flag or starts a load in the view
 * model's scope.
 */
package app.ranking

import android.view.View
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsParams
import app.analytics.events.AnalyticsEvent
import app.gps.PreferenceStore
import app.navigation.navigateAction
import app.navigation.navigateSafe
import app.list.PositionSmoothScroller
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.ranking.RankingListFragment

/**
 * Click listener of the ranking list screen:
 *
 *  0 = race clicked -> navigate to race selection
 *  1 = filter clicked -> navigate to the ranking filter
 *  2 = search clicked -> navigate to the ranking search
 *  3 = info clicked -> navigate to the ranking-info bottom sheet
 *  4 = smooth-scroll the list to position 0
 *  else = profile clicked -> scroll to the own participant, or load the page around it
 */
internal class RankingClickListener(
    private val fragment: RankingListFragment,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                // With no race loaded yet, the action gets -1 as its race id.
                val raceId = fragment.viewModel.race.value?.id ?: -1L
                fragment.navController.navigateSafe(ActionRankingListToRaceSelect(raceId))
            }

            1 -> {
                fragment.viewModel.analytics.tracker.track(
                    AnalyticsEvent("rankings_click_filter", AnalyticsParams())
                )
                // The filter receives the last ranking id kept in preferences, not the view
                // model's ranking, and gets -1 when none was stored.
                fragment.navController.navigateSafe(
                    ActionRankingListToRankingFilter(PreferenceStore.getLastRankingId() ?: -1L),
                )
            }

            2 -> {
                fragment.viewModel.analytics.tracker.track(
                    AnalyticsEvent("rankings_click_search", AnalyticsParams())
                )
                fragment.navController.navigateSafe(
                    ActionRankingListToRankingSearch(
                        fragment.viewModel.race.value?.id ?: -1L,
                        fragment.viewModel.ranking.value?.id ?: -1L,
                    ),
                )
            }

            3 -> {
                fragment.viewModel.analytics.tracker.track(
                    AnalyticsEvent("rankings_click_info", AnalyticsParams())
                )
                navigateAction(R.id.action_ranking_list_to_rankingInfoBottomSheetFragment, fragment.navController)
            }

            4 -> {
                val scroller = PositionSmoothScroller(fragment.requireContext(), 1)
                    .apply { targetPosition = 0 }
                // When the recycler view has no layout manager, the tap does nothing.
                fragment.binding.recyclerView.layoutManager?.startSmoothScroll(scroller)
            }

            else -> {
                fragment.viewModel.analytics.tracker.track(
                    AnalyticsEvent("rankings_click_profile", AnalyticsParams())
                )

                with(fragment.viewModel) {
                    // A null list counts as empty, so the own participant is never found here and
                    // the cursor path runs.
                    val current = participants.value ?: emptyList()
                    val own = ownParticipant.value
                    // When the own participant is already among the loaded rows, only the scroll
                    // flag is raised, and the method returns before any page is loaded.
                    if (own != null && current.any { it.id == own.id }) {
                        scrollToOwnParticipant.value = true
                        return
                    }
                    // Otherwise the page around the own participant is loaded in the view model's
                    // scope. Without a cursor, the tap does nothing beyond the analytics event.
                    ownParticipantCursor?.let { cursor ->
                        viewModelScope.launch { loadAroundCursor(cursor) }
                    }
                }
            }
        }
    }
}
