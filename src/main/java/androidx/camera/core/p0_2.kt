package androidx.camera.core

import app.camera.CameraImage

/**
 * An image capture in flight under its short names: [a] guards [c], the number of captured
 * images; [k] hands a captured image on to [onImage].
 */
class p0_2(private val onImage: (CameraImage) -> Unit) {
    @JvmField
    val a = Any()

    @JvmField
    var c: Int = 0

    fun k(image: CameraImage) = onImage(image)
}
