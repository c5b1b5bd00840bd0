/*
 * Handles the start number screen's clicks. Kind 0 either connects or advances, and any other kind
 * skips straight to the next step.
 */
package app.profile.setup

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupStartNumberFragment

class StartNumberClickListener(val fragment: ProfileSetupStartNumberFragment, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Advances only when isConnected.d() equals true; otherwise the input loses focus
                // before connect starts.
                if (fragment.viewModel.isConnected.d() == true) {
                    fragment.activityViewModel.value.goToNextStep(fragment.lazyLoader.value)
                } else {
                    (fragment.binding.startNumberLayout.input as AppCompatEditText).clearFocus()
                    fragment.viewModel.connect()
                }
            }
            else -> {
                fragment.activityViewModel.value.goToNextStep(fragment.lazyLoader.value)
            }
        }
    }
}
