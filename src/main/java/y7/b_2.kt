package y7

/**
 * A request for audio focus (AndroidX media's AudioFocusRequestCompat) under its short name. Its
 * fields under their short names ([a] the focus gain, [b] the focus change listener, [d] the audio
 * attributes, [e] the framework request of API 26+) are extensions beside the callers.
 */
typealias b_2 = androidx.media.AudioFocusRequestCompat
