package app.dao

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

/** A float compose state, starting at [value]. */
class c1_2(value: Float) : MutableFloatState by mutableFloatStateOf(value)
