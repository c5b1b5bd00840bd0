package camera

/** Called by an image reader when a new image can be acquired. */
typealias ImageAvailableListener = androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener
