package dao

import androidx.room.Entity
import androidx.room.PrimaryKey
import nu.veldezo.event_core.data.model.Participant

/** A participant that the user opened from a search (the participant_search table), and when (ms). */
@Entity(tableName = "participant_search")
data class ParticipantSearchEntry(
    @PrimaryKey val participantId: Long,
    val participant: Participant,
    val searchedAt: Long,
)
