package app.compare

/** What the compare-with-favourites screen shows: the followed participants with their splits. */
data class CompareFavouritesUiState(val followedParticipants: List<ParticipantWithSplits> = emptyList())
