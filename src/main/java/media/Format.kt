package media

/** The format of a media stream (Media3's Format). */
typealias Format = androidx.media3.common.Format
