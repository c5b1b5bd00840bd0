package playerutil

/** Reads the fields of a media packet from a byte array (the player's byte array parser). */
typealias PacketReader = androidx.media3.common.util.ParsableByteArray
