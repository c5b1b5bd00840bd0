/*
 * Returns one of three things from the fragment's host activity for kinds 0 to 2: its view-model
 * store, its default creation extras or its default factory. Any other kind returns the fragment
 * itself. requireActivity throws when the fragment is detached.
 */
package app.compare

import app.functions.Supplier2
import nu.veldezo.event_core.feature.plus.compare.myfavourites.CompareToMyFavouritesFragment

/** Unified zero-arg invoke dispatch. */
class ViewModelSourceFunction0(
    @JvmField val fragment: CompareToMyFavouritesFragment,
    @JvmField val kind: Int,
) : kotlin.jvm.internal.m_2(0), Supplier2 {

    override fun get(): Any? = when (kind) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        2 -> fragment.requireActivity().defaultViewModelProviderFactory
        else -> fragment
    }
}
