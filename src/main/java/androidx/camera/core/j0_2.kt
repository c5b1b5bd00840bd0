package androidx.camera.core

/** CameraX's still-image capture use case. */
typealias j0_2 = ImageCapture
