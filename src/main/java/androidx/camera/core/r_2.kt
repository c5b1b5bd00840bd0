package androidx.camera.core

/** CameraX's default camera selectors under the short names the camera options use. */
object r_2 {
    /** The default front-facing camera. */
    @JvmField
    val b: CameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA

    /** The default back-facing camera. */
    @JvmField
    val c: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
}
