package app.media

/** Media3's player, as the source of the timeline and tracks a surface shows. */
typealias PlayerSource = androidx.media3.common.Player
