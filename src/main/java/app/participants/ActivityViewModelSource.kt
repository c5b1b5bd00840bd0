/*
 * Zero-argument lambda that selects by caseIndex: 0, 1 and 2 return the host activity's
 * ViewModelStore, creation extras and provider factory, and any other index returns the fragment
 * itself. Cases 0 to 2 need the fragment attached, because requireActivity throws otherwise.
 */
package app.participants

import kotlin.jvm.internal.Lambda
import nu.veldezo.event_core.feature.participants.FindParticipantsFragment

class ActivityViewModelSource(val fragment: FindParticipantsFragment, val caseIndex: Int) :
    Lambda<Any?>(0), () -> Any? {
        override fun invoke(): Any? = with(fragment) {
            when (caseIndex) {
                0 -> requireActivity().viewModelStore
                1 -> requireActivity().defaultViewModelCreationExtras
                2 -> requireActivity().defaultViewModelProviderFactory
                else -> fragment
            }
        }
}
