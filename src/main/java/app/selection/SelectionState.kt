package app.selection

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** The item picked in a list of choices; the list shows it checked. */
class SelectionState(initial: Any?) {
    var selected: Any? by mutableStateOf(initial)
}
