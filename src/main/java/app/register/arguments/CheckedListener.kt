package app.register.arguments

import android.widget.CompoundButton
import nu.veldezo.sportid.register.MaterialRegisterFragment

/**
 * Switches of the Material registration screen. Kind 0 stores the age permission; kind 1
 * reports the newsletter and kind 2 the terms to the view model.
 */
class CheckedListener(
    @JvmField val fragment: MaterialRegisterFragment,
    @JvmField val kind: Int,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val viewModel = fragment.viewModel
        when (kind) {
            0 -> viewModel.savedState.set(isChecked, "age_permission")
            1 -> viewModel.onNewsletterChanged(isChecked)
            else -> viewModel.onTermsChanged(isChecked)
        }
    }
}
