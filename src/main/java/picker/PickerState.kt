package picker

import androidx.compose.runtime.MutableState

/** A picker's state: the value currently selected. */
class PickerState(@JvmField val selection: MutableState<Any?>)
