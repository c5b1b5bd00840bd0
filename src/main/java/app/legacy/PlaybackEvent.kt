package app.legacy

/** An event that the player hands to each of its listeners in turn. */
typealias PlaybackEvent = androidx.media3.common.util.ListenerSet.Event<Any?>
