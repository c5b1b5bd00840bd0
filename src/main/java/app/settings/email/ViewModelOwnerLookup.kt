/*
 * Supplies one of three ViewModel lookups from the fragment's host activity, chosen by kind: 0
 * gives the store, 1 the creation extras, and any other value the factory.
 */
package app.settings.email

import functions.Supplier2
import kotlin.jvm.internal.Lambda
import nu.veldezo.event_core.feature.settings.editprofile.email.SettingsEditProfileEmailFragment

class ViewModelOwnerLookup(
    val fragment: SettingsEditProfileEmailFragment,
    val kind: Int,
) : Lambda<Any?>(0), Supplier2 {
    /**
     * requireActivity throws if the fragment is not attached to an activity.
     */
    override fun invoke(): Any = when (kind) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        else -> fragment.requireActivity().defaultViewModelProviderFactory
    }
}
