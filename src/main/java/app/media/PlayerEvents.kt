package app.media

/** The set of events a player reports together to its listeners (Media3's Player.Events). */
typealias PlayerEvents = androidx.media3.common.Player.Events
