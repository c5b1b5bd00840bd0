package app.ranking

import androidx.lifecycle.ViewModelStoreOwner
import nu.veldezo.event_core.feature.ranking.RankingListFragment

/**
 * The owner that the ranking list's view model is scoped to; [kind] picks it: 0 the hosting
 * activity, 1 the parent fragment (the activity when there is none), any other kind the list
 * fragment itself.
 */
class RankingListProducer(@JvmField val fragment: RankingListFragment, @JvmField val kind: Int) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = when (kind) {
        0 -> fragment.requireActivity()
        1 -> fragment.parentFragment ?: fragment.requireActivity()
        else -> fragment
    }
}
