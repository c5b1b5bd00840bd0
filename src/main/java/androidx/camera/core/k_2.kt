package androidx.camera.core

/** A camera bound to a lifecycle, as CameraX hands it out (its info, its control). */
typealias k_2 = Camera
