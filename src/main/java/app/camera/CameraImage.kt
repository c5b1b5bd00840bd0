package app.camera

/** An image captured by the camera. */
typealias CameraImage = androidx.camera.core.ImageProxy
