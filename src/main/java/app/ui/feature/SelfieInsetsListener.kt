/*
 * Handles window insets and the camera permission result for SelfieFragment. G turns insets into
 * margins on insetsContainer, and d starts the camera when permission is held.
 */
package app.ui.feature

import android.view.View
import android.view.ViewGroup
import nu.veldezo.event_core.feature.selfie.SelfieFragment
import s6.w_2
import s6.y1_2

class SelfieInsetsListener(
    val fragment: SelfieFragment,
) : w_2,
    m.b_2<Map<String, Boolean>> {

    override fun G(
        v: View,
        insets: y1_2,
    ): y1_2 {
        // Insets for mask 519 are mapped from a, b, c and d to the left, top, right and bottom
        // margins. The insets are returned unchanged.
        val systemInsets = insets.a.g(519)
        val container = fragment.binding.insetsContainer
        val params = container.layoutParams
                as ViewGroup.MarginLayoutParams

        params.leftMargin = systemInsets.a
        params.rightMargin = systemInsets.c
        params.topMargin = systemInsets.b
        params.bottomMargin = systemInsets.d

        container.layoutParams = params

        return insets
    }

    override fun d(result: Map<String, Boolean>) {
        if (result.isNotEmpty()) {
            for (entry in result.entries) {
            }
        }

        // Only the permission check, not the contents of result, decides whether the camera
        // starts.
        if (fragment.hasCameraPermission()) {
            fragment.camera.startCamera()
        }
    }
}
