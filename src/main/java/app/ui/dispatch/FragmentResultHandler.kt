package app.ui.dispatch

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.viewModelScope
import app.ranking.listState
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.ranking.RankingListFragment

/**
 * Fragment result listener of the screens in this package's dispatch, chosen by [kind]; [target]
 * is the fragment that registered it. (Kept apart from [results.FragmentResultHandler], whose
 * kinds serve the profile screens, so that neither needs the other's screens to build.)
 *
 * Kind 4 (ranking list): a race was picked in the race list (its id under "key_selected_race"); it
 * becomes the selected race, the selected ranking is cleared and the race's rankings load.
 */
class FragmentResultHandler(val kind: Int, val target: Any) : FragmentResultListener, (String, Bundle) -> Unit {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (kind) {
            4 -> {
                val viewModel = (target as RankingListFragment).viewModel
                val raceId = result.getLong("key_selected_race", -1L)
                if (raceId != -1L && raceId != viewModel.raceIdSource.value) {
                    viewModel.raceIdSource.value = raceId
                    viewModel.rankingIdSource.value = null
                    viewModel.viewModelScope.launch { viewModel.listState.loadRankings() }
                }
            }
            else -> throw IllegalStateException("Unknown result handler kind $kind")
        }
    }

    override fun invoke(requestKey: String, result: Bundle) = onFragmentResult(requestKey, result)
}
