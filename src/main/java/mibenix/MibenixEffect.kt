package mibenix

/**
 * A one-off effect that the participant's messages screen carries in its state
 * ([MibenixScreenUiState.effect]) until the screen has acted on it once.
 */
interface MibenixEffect
