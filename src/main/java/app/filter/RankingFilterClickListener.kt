package app.filter

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.ui.dispatch.dao
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.RankingFilter
import nu.veldezo.event_core.feature.ranking.filter.RankingFilterEdits
import nu.veldezo.event_core.feature.ranking.filter.RankingFilterFragment

/**
 * Clicks of the ranking filter screen ([fragment]), chosen by [kind]:
 *  0 — close: leaves the screen, the edits unsaved;
 *  1 — reset: clears every filter value being edited;
 *  2 — apply: saves the edited values as the ranking's filter, then leaves the screen.
 */
class RankingFilterClickListener(val fragment: RankingFilterFragment, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.findNavController().navigateUp()

            1 -> RankingFilterEdits(fragment.viewModel).filters.k(emptyMap())

            else -> {
                val viewModel = fragment.viewModel
                val edits = RankingFilterEdits(viewModel)
                val filter = RankingFilter(edits.rankingId, edits.filters.d().orEmpty())
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.showLoading()
                    viewModel.repository.dao.insert(filter)
                    viewModel.hideLoading()
                    fragment.findNavController().navigateUp()
                }
            }
        }
    }
}
