package media

/** A group of tracks of the same content (the player's TrackGroup). */
typealias TrackGroupData = com.google.android.exoplayer2.source.TrackGroup
