package codec

import androidx.media3.common.Format
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil

/** Codec look-ups (Media3's MediaCodecUtil). */
object CodecUtil {
    /** The other MIME type that a codec may declare for [format] (Dolby Vision as HEVC or AVC), or null. */
    @JvmStatic
    fun getAlternativeMimeType(format: Format): String? = MediaCodecUtil.getAlternativeCodecMimeType(format)
}
