/*
 * Supplies view-model parts for SearchRankingFragment according to kind: 0 the store, 1 the
 * creation extras, 2 the factory, any other value the fragment itself.
 */
package app.ranking

import app.functions.Supplier2
import kotlin.jvm.internal.Lambda
import nu.veldezo.event_core.feature.ranking.SearchRankingFragment

class SearchRankingOwnerLambda(val fragment: SearchRankingFragment, val kind: Int) :
    Lambda<Any?>(0), Supplier2 {
    override fun compute(): Any? {
        return when (kind) {
            // All three come from the host activity, so view models obtained through them are
            // scoped to the activity rather than the fragment.
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> fragment
        }
    }
}
