package app.scanqr

import androidx.navigation.fragment.findNavController
import nu.veldezo.event_core.feature.qr.ScanQrFragment
import v00.ScanQrBinding

/* Members of the QR scanner screen under the names its callbacks read them by. */

/** The screen's view binding. */
internal fun ScanQrFragment.getBinding41(): ScanQrBinding = binding

/** Closes the scanner screen (when the camera may not be used). */
internal class ScanQrCloser(private val fragment: ScanQrFragment) {
    fun dismiss() {
        fragment.findNavController().popBackStack()
    }
}

/** What closes the scanner screen, made on first use. */
internal val ScanQrFragment.helper: Lazy<ScanQrCloser>
    get() = lazyOf(ScanQrCloser(this))
