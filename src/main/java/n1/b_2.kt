package n1

import androidx.camera.core.Camera
import androidx.camera.core.CameraControl

/**
 * The camera session that the selfie controller bound: [camera] with its use cases ([c]), its
 * camera ([UseCases.a]) and that camera's torch ([Internal.c], null without a flash unit).
 */
class b_2(@JvmField val camera: Camera) {

    @JvmField
    val c: UseCases = UseCases(camera)

    /** The use cases bound to the camera. */
    class UseCases(camera: Camera) {
        @JvmField
        val a: Internal = Internal(camera)
    }

    /** The camera the use cases run on. */
    class Internal(camera: Camera) {
        /** The torch; null when the camera has no flash unit. */
        @JvmField
        val c: Torch? = if (camera.cameraInfo.hasFlashUnit()) Torch(camera.cameraControl) else null
    }

    /** Switches the torch (the flash unit as a steady light). */
    class Torch(private val control: CameraControl) {
        fun e(on: Boolean) {
            control.enableTorch(on)
        }
    }
}
