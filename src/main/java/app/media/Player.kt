package app.media

/** Media3's player. */
typealias Player = androidx.media3.common.Player
