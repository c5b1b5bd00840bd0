/*
 * Carries one list of followed participants; its elements may be null.
 */
package app.compare

data class CompareToMyFavouritesUiState(
    val followedParticipants: List<Any?>
)
