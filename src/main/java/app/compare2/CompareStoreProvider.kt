package app.compare2

import kotlin.jvm.internal.Lambda
import nu.veldezo.event_core.feature.plus.compare.tracx.CompareToTracxFragment

// Supplies the activity-scoped view model store, creation extras or factory, depending on kind.
class CompareStoreProvider(@JvmField val fragment: CompareToTracxFragment, @JvmField val kind: Int) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        // Kinds 0 to 2 resolve against the host activity, so view models are shared with its other
        // fragments; other kinds return the fragment.
        return when (kind) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> fragment
        }
    }
}
