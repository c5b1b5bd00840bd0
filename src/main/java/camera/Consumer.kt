package camera

/** The image reader that a frame consumer takes its latest image from. */
typealias Consumer = androidx.camera.core.impl.ImageReaderProxy
