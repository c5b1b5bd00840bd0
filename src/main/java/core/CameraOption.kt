package core

import androidx.camera.core.CameraSelector

/**
 * A camera that the selfie screen can use, holding the CameraX selector that picks its lens
 * ([cameraSelector]).
 */
open class CameraOption(@JvmField val selector: Any) {
    val cameraSelector: CameraSelector
        get() = selector as CameraSelector

    override fun toString(): String = "CameraOption($selector)"
}
