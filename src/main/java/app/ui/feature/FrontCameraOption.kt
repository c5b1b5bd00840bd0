/*
 * Exposes FRONT_CAMERA, the shared CameraOption built from r_2.b that SelfieCameraController uses
 * by default.
 */
package app.ui.feature

import androidx.camera.core.r_2
import core.CameraOption

class FrontCameraOption(o: Any) : CameraOption(o) {

    companion object {
        @JvmField
        val FRONT_CAMERA = FrontCameraOption(r_2.b)
    }
}
