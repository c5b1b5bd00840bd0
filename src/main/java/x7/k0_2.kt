package x7

/** Media3's player. */
typealias k0_2 = androidx.media3.common.Player
