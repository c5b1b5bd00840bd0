package decoder

/** What a decoder can decode (Media3's MediaCodecInfo). */
typealias DecoderInfo = androidx.media3.exoplayer.mediacodec.MediaCodecInfo
