package media

/** Media3's player interface (playback state, commands, listeners). */
typealias MediaPlayer = androidx.media3.common.Player

/** The set of events a Media3 player reports in one onEvents call. */
typealias PlayerEvents = androidx.media3.common.Player.Events

/** Media3's base player, which answers the command checks of [MediaPlayer]. */
typealias BaseMediaPlayer = androidx.media3.common.BasePlayer
