package camera

/** The camera image reader that images are acquired from. */
typealias ImageReaderSource = androidx.camera.core.impl.ImageReaderProxy
