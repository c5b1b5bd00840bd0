package decoder

import androidx.media3.common.Format
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil

/** Decoder look-ups (Media3's MediaCodecUtil). */
object DecoderUtil {
    /** The other MIME type that a decoder may declare for [format], or null. */
    @JvmStatic
    fun getAlternativeMimeType(format: Format): String? = MediaCodecUtil.getAlternativeCodecMimeType(format)
}
