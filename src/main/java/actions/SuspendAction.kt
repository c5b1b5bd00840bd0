package actions

import androidx.core.view.isVisible
import nu.veldezo.event_core.feature.profile.qr.ProfileQrBottomSheetFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupGpsFragment
import profileqr.ProfileQrViewModel

/**
 * The observers' bodies of the screens' live data, one kind a caller (see each branch); [owner]
 * is the screen that observes.
 */
class SuspendAction(val kind: Int, val owner: Any) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            // The profile QR sheet's QR text: the spinner shows until there is a text, then the
            // QR code drawn from it.
            19 -> {
                val fragment = owner as ProfileQrBottomSheetFragment
                val text = value as String?
                val binding = fragment.binding
                binding.loadingIndicator.isVisible = text == null
                binding.qrImage.isVisible = text != null
                binding.qrImage.setImageBitmap(text?.let { ProfileQrViewModel.qrBitmap(it, QR_SIZE) })
            }
            // The GPS setup step: once location is on and permitted, the setup moves on.
            25 -> if (value == true) (owner as ProfileSetupGpsFragment).setupViewModel.next()
            else -> throw IllegalArgumentException("No observer of kind $kind")
        }
        return Unit
    }

    private companion object {
        /** The QR code's size in pixels; the image view scales it. */
        const val QR_SIZE = 512
    }
}
