/*
 * Supplies, chosen by index, either the camera controller for SelfieFragment or the reaction to a
 * failed capture. Both paths read fragment.binding, so the fragment's view must exist when invoke
 * runs.
 */
package app.ui.feature

import android.view.View
import errors.ErrorReporter
import nu.veldezo.event_core.feature.selfie.SelfieFragment
import nu.veldezo.shared.data.model.NetworkError

class SelfieFragmentSupplier(
    val fragment: SelfieFragment,
    val index: Int,
) : () -> Any {

    override fun invoke(): Any = when (index) {
        0 -> {
            // The controller's listener is the index 6 action, which handles camera state updates.
            SelfieCameraController(
                fragment = fragment,
                lifecycleOwner = fragment.viewLifecycleOwner,
                previewView = fragment.binding.previewView,
                listener = SelfieFragmentAction(fragment, 6),
            )
        }
        else -> {
            fragment
                .binding.loadingOverlay.visibility = View.GONE
            ErrorReporter.networkErrors.m(
                NetworkError("Something went wrong when taking a picture.")
            )
            Unit
        }
    }
}
