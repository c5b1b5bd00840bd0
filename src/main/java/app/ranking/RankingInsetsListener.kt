/*
 * Keeps the ranking screen's content clear of the system bars and reloads its data on
 * pull-to-refresh. One instance serves both roles and reads the fragment's binding and view model
 * at call time.
 */
package app.ranking

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.ranking.RankingListFragment

class RankingInsetsListener(private val fragment: RankingListFragment) : OnApplyWindowInsetsListener,
    SwipeRefreshLayout.OnRefreshListener {
    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        // The left, right and top bar sizes become margins of the content; the bottom inset is not
        // applied.
        with(insets.getInsets(WindowInsetsCompat.Type.systemBars())) {
            fragment.binding.content.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = left
                rightMargin = right
                topMargin = top
            }
        }

        return insets
    }

    override fun onRefresh() {
        with(fragment.viewModel) {
            // A known ranking id reloads that ranking; otherwise the list of rankings is loaded.
            if (rankingIdLiveData.value != null) {
                val rankingId = rankingIdLiveData.value ?: -1L
                viewModelScope.launch { loadRanking(rankingId) }
            } else {
                viewModelScope.launch { loadRankings() }
            }
        }
    }
}
