package decoders

import android.graphics.Bitmap
import android.graphics.ImageDecoder
import androidx.annotation.RequiresApi
import java.nio.ByteBuffer

/** Decodes images with the platform's image decoder (API 28 and later). */
@RequiresApi(28)
class PlatformDecoder {

    /** The image in [data], decoded to a bitmap. */
    fun decode(data: ByteBuffer): Bitmap = ImageDecoder.decodeBitmap(ImageDecoder.createSource(data))
}
