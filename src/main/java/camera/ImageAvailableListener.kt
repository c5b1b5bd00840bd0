package camera

import androidx.camera.core.impl.ImageReaderProxy

/**
 * Called by an image reader when a new image can be acquired (CameraX's OnImageAvailableListener).
 * Implementers give either [onImageAvailable] or [onCameraFrame]; each hands on to the other.
 */
interface ImageAvailableListener : ImageReaderProxy.OnImageAvailableListener {
    fun onCameraFrame(inputProxy: Consumer): Unit = onImageAvailable(inputProxy)

    override fun onImageAvailable(imageReader: ImageReaderProxy): Unit = onCameraFrame(imageReader)
}
