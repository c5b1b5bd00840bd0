package app.dao

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

/**
 * A Float held in Compose's snapshot state that Java callers can name (floatValue): reads in a
 * composition are tracked, and writes recompose the readers.
 */
class FloatValue(initial: Float) : MutableFloatState by mutableFloatStateOf(initial)
