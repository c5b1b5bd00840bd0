package app.compare

import app.splits.ParticipantSplitsRow

/** What the splits comparison shows: one row of splits for each participant compared. */
data class ParticipantSplitsUiState(val rows: List<ParticipantSplitsRow>)
