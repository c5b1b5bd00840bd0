package androidx.media

/**
 * The framework [android.media.AudioFocusRequest] that the compat request built for API 26 and
 * later (null below 26). The library keeps its getter to its own package, so this reads it from there.
 */
val AudioFocusRequestCompat.frameworkAudioFocusRequest: Any?
    get() = if (android.os.Build.VERSION.SDK_INT >= 26) audioFocusRequest else null
