package app.ui.dispatch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.chart.CompareViewModel
import app.compare.CompareWithFragmentHolder
import app.ranking.SearchRankingViewModel
import app.results.share.ShareResultState
import app.results.share.ShareResultViewModel
import app.textinput.sharedViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import nu.veldezo.event_core.feature.plus.compare.add_participants.CompareWithFragment
import nu.veldezo.event_core.feature.ranking.RankingListFragment
import nu.veldezo.event_core.feature.share_result.ScreenSlideShareResultEventFragment
import nu.veldezo.event_core.feature.share_result.ShareResultFragment

// Members that ScreenLambda's kinds read under other names than the screens and view models hold.

/** A value kept beside a view model for as long as it lives. */
private class Kept<T>(val value: T) : AutoCloseable {
    override fun close() = Unit
}

private fun <T> ViewModel.kept(key: String, make: () -> T): T =
    (getCloseable<Kept<T>>(key) ?: Kept(make()).also { addCloseable(key, it) }).value

/** The compare view model that the compare-with screen shares with the other compare screens. */
internal fun CompareWithFragment.compareViewModel(): CompareViewModel = sharedViewModel.value

/** The participants picked on the compare-with screen. */
internal val CompareViewModel.uiState: MutableStateFlow<CompareWithFragmentHolder>
    get() = kept("app.ui.dispatch.compareWith") { MutableStateFlow(CompareWithFragmentHolder()) }

internal val CompareWithFragmentHolder.participants get() = addedParticipants

/** The race's participants, which the compare screens list and the picks are made from. */
internal val CompareViewModel.selection get() = participants
internal val CompareWithFragment.selectionViewModel get() = sharedViewModel
internal val CompareViewModel.selected get() = participants

/** The ranking list's view model. */
internal fun RankingListFragment.rankingViewModel(): SearchRankingViewModel = viewModel

/** Makes [raceId] the selected race, with no ranking selected. */
internal fun SearchRankingViewModel.selectRace(raceId: Long) {
    raceIdSource.value = raceId
    rankingIdSource.value = null
}

/** The share pages' view model (their host's). */
internal fun ScreenSlideShareResultEventFragment.shareViewModel(): ShareResultViewModel =
    ViewModelProvider(requireParentFragment())[ShareResultViewModel::class.java]

internal val ShareResultViewModel.event get() = eventSelection
internal val ShareResultViewModel.uiState get() = shareContent
internal val ShareResultViewModel.events get() = resultsFlow
internal val ShareResultState.results get() = timingsData

/** The share screen's view model. */
internal fun ShareResultFragment.resultViewModel(): ShareResultViewModel = viewModel

/** The page of the share pager that is shown. */
internal val ShareResultViewModel.selectedPage: MutableStateFlow<Int>
    get() = kept("app.ui.dispatch.selectedPage") { MutableStateFlow(0) }
