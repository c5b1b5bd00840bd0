package androidx.camera.camera2.internal

import androidx.camera.core.ImageProxy
import capture.PendingCapture

/** The still-capture node that images are acquired for: [a] is the capture waiting for its image. */
class l2_2 {

    /** The capture waiting for an image, null when none waits. */
    @JvmField
    var a: PendingCapture? = null

    /** Hands [image] to the waiting capture, which ends; with none waiting, the image is closed. */
    fun x(image: ImageProxy) {
        val pending = a ?: return image.close()
        a = null
        pending.callback.finish()
        pending.callback.completion.set(image)
    }
}
