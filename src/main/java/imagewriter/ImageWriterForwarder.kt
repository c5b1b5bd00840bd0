package imagewriter

import android.media.ImageWriter
import androidx.annotation.RequiresApi

/**
 * Forwards camera images to an image writer. With [replaceTimestamp] and a [timestamp] other than
 * -1, each forwarded image gets that timestamp. After [closed] nothing more is forwarded; [lock]
 * guards both.
 */
@RequiresApi(23)
class ImageWriterForwarder(val imageWriter: ImageWriter) {
    val lock = Any()
    var closed: Boolean = false
    var replaceTimestamp: Boolean = false
    var timestamp: Long = -1L

    fun close() {
        synchronized(lock) {
            if (!closed) {
                closed = true
                imageWriter.close()
            }
        }
    }
}
