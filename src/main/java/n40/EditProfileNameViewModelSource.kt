package n40

import androidx.fragment.app.Fragment

/**
 * What the name screen's activity-wide view models come from, read from the host activity:
 * [kind] 0 the store, 1 the creation extras, any other the factory.
 */
class EditProfileNameViewModelSource(
    @JvmField val fragment: Fragment,
    @JvmField val kind: Int,
) : () -> Any {

    override fun invoke(): Any {
        val activity = fragment.requireActivity()
        return when (kind) {
            0 -> activity.viewModelStore
            1 -> activity.defaultViewModelCreationExtras
            else -> activity.defaultViewModelProviderFactory
        }
    }
}
