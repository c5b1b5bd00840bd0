/*
 * Callbacks for the QR screen: G sets the content's left, right and top margins from the incoming
 * insets, and d either starts the scanner with a ScanQrObserver or dismisses the helper, depending
 * on the Boolean result.
 */
package app.scanqr

import android.view.View
import android.view.ViewGroup
import app.qrcode.ScanQrObserver
import nu.veldezo.event_core.feature.qr.ScanQrFragment
import s6.w_2
import s6.y1_2

class ScanQrCallbacks(
    val fragment: ScanQrFragment,
) : m.b_2<Boolean>,
    w_2 {

    override fun G(view: View, windowInsets: y1_2): y1_2 {
        val insets = windowInsets.a.g(519)
        val content = fragment.getBinding41().content
        val margin = (content.layoutParams as ViewGroup.MarginLayoutParams)
            .apply {
                leftMargin = insets.a
                rightMargin = insets.c
                topMargin = insets.b
            }
        // Reassigning layoutParams makes the view request a new layout so the changed margins take
        // effect; the bottom margin is left as it was.
        content.layoutParams = margin
        return windowInsets
    }

    override fun d(result: Boolean) {
        if (result) {
            // Start scanning
            fragment.getBinding41().scanner.g(ScanQrObserver(1, fragment))
        } else {
            fragment.helper.value.dismiss()
        }
    }
}
