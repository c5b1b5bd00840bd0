package app.tabs

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import app.model.ContentType

/**
 * The tabs of a content-type filter: which tab is selected ([selectedPosition]) and who is told
 * when the user picks a type ([onTypeSelected]).
 */
class TypeTabsController(val onTypeSelected: (ContentType) -> Unit) {

    /** The position of the selected tab. */
    var selectedPosition: Int by mutableIntStateOf(0)
        private set

    /** Moves the selection to the tab at [position]. */
    fun selectPosition(position: Int) {
        selectedPosition = position
    }
}
