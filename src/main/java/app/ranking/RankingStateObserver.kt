/*
 * Applies view model values to the ranking list screen, with one instance per mode. Each branch
 * casts the untyped value to the type its mode expects, so a value of another type fails with a
 * cast error. Branches write to the fragment's binding, adapters, nav controller, analytics
 * tracker and preference store, and the last branch reloads data in the view model's scope. Every
 * call returns Unit, which lets instances serve as typed callbacks.
 */
package app.ranking

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsParams
import app.analytics.events.AnalyticsEvent
import app.gps.PreferenceStore
import app.model.ParticipantProgress
import app.navigation.navigateSafe
import app.theme.ThemeColors
import coil.dispose
import coil.load
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.data.model.Ranking
import nu.veldezo.event_core.feature.ranking.RankingListFragment

/**
 * Observer callbacks of [RankingListFragment]; [mode] selects which value is handled:
 *
 *  0 = ranking selected, 1 = participant clicked, 2 = refreshing state,
 *  3 = filter active state, 4 = search button visibility, 5 = rankings list,
 *  6 = own participant, 7 = own participant header visibility,
 *  8 = own participant progress with race state, 9 = participant list items,
 *  else = profile changed, reloads the ranking
 */
class RankingStateObserver(
    private val fragment: RankingListFragment,
    private val mode: Int
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (mode) {
            0 -> {
                val ranking = value as Ranking
                with(fragment.viewModel) {
                    // Writing only on a change avoids re-emitting the same id to observers of
                    // selectedRankingId and makes no needless preference write.
                    if (ranking.id != selectedRankingId.value) {
                        PreferenceStore.setLastRankingId(ranking.id)
                        selectedRankingId.value = ranking.id
                    }
                }
            }

            1 -> {
                val participant = value as Participant
                fragment.viewModel.analytics.tracker.track(
                    AnalyticsEvent("rankings_click_participant", AnalyticsParams(participant.id))
                )
                fragment.navController.navigateSafe(participant.detailDirections())
            }

            2 -> {
                fragment.binding.swipeRefresh.isRefreshing = value as Boolean
            }

            3 -> {
                val active = value as Boolean
                fragment.binding.filterButton.imageTintList = if (active) {
                    ThemeColors.accentTint()
                } else {
                    ContextCompat.getColorStateList(fragment.requireContext(), R.color.color_on_background_40)
                }
            }

            4 -> {
                val visible = value as Boolean
                // INVISIBLE rather than GONE keeps the button's space, so the layout around it
                // does not shift.
                fragment.binding.searchButton.visibility = if (visible) View.VISIBLE else View.INVISIBLE
            }

            5 -> {
                val rankings = value as List<Ranking>
                // The scroll runs in the submit callback, after the adapter has applied the new
                // list, so the selected ranking's position is looked up in the updated rows.
                fragment.rankingsAdapter.submitList(rankings) { fragment.scrollToSelectedRanking(rankings) }
            }

            6 -> {
                val participant = value as Participant?
                if (participant != null) {
                    val profile = participant.profile
                    val adapter = fragment.adapter
                    // Both the old and the new selected rows are redrawn. When the id is
                    // unchanged, only the current row is notified, and rows not in the adapter's
                    // list are skipped.
                    val previousId = adapter.selectedParticipantId
                    adapter.selectedParticipantId = participant.id
                    val participantId = adapter.selectedParticipantId
                    if (previousId != participantId) {
                        adapter.currentList.indexOfFirst {
                            it is Participant && it.id == previousId
                        }.takeIf { it != -1 }?.let { adapter.notifyItemChanged(it) }
                    }
                    adapter.currentList.indexOfFirst {
                        it is Participant && it.id == participantId
                    }.takeIf { it != -1 }?.let { adapter.notifyItemChanged(it) }

                    val header = fragment.binding.participantHeader
                    header.progress.finishedStrokeColor = ThemeColors.accentColor()
                    header.statusIcon.visibility = View.INVISIBLE
                    header.position.setTextColor(ThemeColors.textColor())
                    // Any pending image request is cancelled and the view is cleared first. This
                    // way a slow load for an earlier participant cannot land in the header, and a
                    // participant without an avatar shows no stale picture.
                    header.avatar.dispose()
                    header.avatar.setImageDrawable(null)
                    profile?.avatarUrl?.let { header.avatar.load(it) }
                    header.initials.text = participant.initials()
                    // Initials only stand in when there is no avatar
                    header.initials.visibility = if (profile?.avatarUrl == null) View.VISIBLE else View.GONE
                    header.name.text = participant.fullName()
                }
            }

            7 -> {
                val visible = value as Boolean
                // GONE removes the header's space from the layout while it is hidden.
                fragment.binding.participantHeader.root.visibility = if (visible) View.VISIBLE else View.GONE
            }

            8 -> {
                val (participantProgress, raceState) = value as Pair<ParticipantProgress, RaceState>
                val participant = participantProgress.participant
                val header = fragment.binding.participantHeader
                // Before the race starts, the position field shows the status text, or nothing
                // when there is none, instead of the rank.
                header.position.text = when (raceState) {
                    RaceState.NOT_STARTED -> participant.statusText ?: ""
                    else -> participant.rankText()
                }
                header.time.text = participantProgress.timeText(fragment.requireContext(), null)
                header.progress.progress = participantProgress.progress()
                // The gap text stays empty while the participant's own race has not started. This
                // reads the race state from the participant, not from the paired value.
                header.detail.text = when (participant.race.raceState) {
                    RaceState.NOT_STARTED -> ""
                    else -> participant.gapText()
                }
            }

            9 -> {
                val items = value as List<Any>
                val adapter = fragment.adapter
                val viewModel = fragment.viewModel
                // An empty list counts as starting at rank 1. The second argument is true only
                // when the first row is below rank 1 and a previous cursor exists: a first rank of
                // 51 with a cursor gives true, while a first rank of 1 never does.
                val firstRank = viewModel.participants.value?.firstOrNull()?.rank ?: 1
                adapter.submitParticipants(
                    items,
                    firstRank != 1 && viewModel.previousCursor != null,
                    fragment.viewModel.nextCursor != null,
                )
            }

            else -> {
                with(fragment.viewModel) {
                    // On a profile change, a known ranking id reloads that ranking; otherwise the
                    // rankings list is reloaded, both in the view model's scope.
                    if (rankingIdLiveData.value != null) {
                        val rankingId = rankingIdLiveData.value ?: -1L
                        viewModelScope.launch { loadRanking(rankingId) }
                    } else {
                        viewModelScope.launch { loadRankings() }
                    }
                }
            }
        }
        return Unit
    }
}
