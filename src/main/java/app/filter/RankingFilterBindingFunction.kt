package app.filter

import android.view.View
import nu.veldezo.event_core.databinding.FragmentRankingFilterBinding

/** Binds the ranking filter screen's view (FragmentRankingFilterBinding.bind). */
object RankingFilterBindingFunction : (View) -> FragmentRankingFilterBinding {
    override fun invoke(view: View): FragmentRankingFilterBinding = FragmentRankingFilterBinding.bind(view)
}
