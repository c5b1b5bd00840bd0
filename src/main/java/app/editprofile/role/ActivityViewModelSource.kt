/*
 * Returns one of three things from the fragment's host activity when invoked: type 0 gives its
 * view-model store, 1 its default creation extras, and any other value its default factory.
 */
package app.editprofile.role

import kotlin.jvm.internal.Lambda
import nu.veldezo.event_core.feature.settings.editprofile.role.SettingsEditProfileRoleFragment

class ActivityViewModelSource(
    val `object`: SettingsEditProfileRoleFragment,
    val type: Int
) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        return when (this.type) {
            0 -> `object`.requireActivity().viewModelStore
            1 -> `object`.requireActivity().defaultViewModelCreationExtras
            else -> `object`.requireActivity().defaultViewModelProviderFactory
        }
    }
}
