package app.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import nu.veldezo.event_core.data.model.SportSplits

/** The cached split times of one participant, per sport (the participant_splits table). */
@Entity(tableName = "participant_splits")
data class ParticipantSplits(
    @PrimaryKey val participantId: Long,
    val splits: List<SportSplits>,
)
