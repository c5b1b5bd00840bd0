package app.map

import android.graphics.drawable.Drawable

/**
 * A participant drawn on the live-tracking map: the marker image, the avatar for the info window,
 * the name, how far along the course the participant is (0..1) and whether it is the selected one.
 * Markers are layers of the map keyed by [id], the participant's id.
 */
data class ParticipantMarker(
    val participantId: Long,
    val drawable: Drawable?,
    val avatarUrl: String?,
    val displayName: String,
    val progress: Number,
    val selected: Boolean,
) {
    val id: Long get() = participantId
}
