package codec

/** What a media codec can decode (Media3's MediaCodecInfo). */
typealias CodecInfo = androidx.media3.exoplayer.mediacodec.MediaCodecInfo
