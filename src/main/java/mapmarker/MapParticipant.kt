package mapmarker

import android.graphics.drawable.Drawable

/**
 * A participant as the map draws it: the avatar (or [initials] when there is no picture), the
 * start number under it, and the stacking order of the marker.
 */
data class MapParticipant(
    val participantId: Long,
    val avatar: Drawable?,
    val initials: String?,
    val startNumber: String,
    val zIndex: Float,
    val visible: Boolean,
)
