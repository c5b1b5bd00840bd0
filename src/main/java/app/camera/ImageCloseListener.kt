package app.camera

/** Told when a captured image is complete and handed on (it is closed by whoever takes it). */
fun interface ImageCloseListener {
    fun onCaptureComplete(image: CameraImage)
}
