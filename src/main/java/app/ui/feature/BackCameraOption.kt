/*
 * Exposes BACK_CAMERA, one shared CameraOption built from r_2.c.
 */
package app.ui.feature

import androidx.camera.core.r_2
import core.CameraOption

class BackCameraOption(o: Any) : CameraOption(o) {

    companion object {
        @JvmField
        val BACK_CAMERA = BackCameraOption(r_2.c)
    }
}
