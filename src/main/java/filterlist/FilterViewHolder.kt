package filterlist

import androidx.viewbinding.ViewBinding
import app.base.ViewHolderBase

/**
 * A row of the filter list. [binding] is the row's layout (picker, date picker, slider, text
 * input, button or toggle) and [viewType] tells the adapter which of them it is (-1 for a toggle).
 * Every change in the row is reported through [onValueChanged] with the filter's id and the new
 * value: typed text, a chosen value, or null when the filter is cleared.
 */
class FilterViewHolder(
    val binding: ViewBinding,
    val onValueChanged: (Any?, Any?) -> Any?,
    val viewType: Int = TOGGLE,
) : ViewHolderBase(binding.root) {

    /** Reports text typed into the row for the filter with the given id. */
    val onTextChange: (Any?, String) -> Unit = { id, text -> onValueChanged(id, text) }

    /** Reports a value chosen (or null to clear it) for the filter with the given id. */
    val onFilterSelected: (Any?, Any?) -> Unit = { id, value -> onValueChanged(id, value) }

    companion object {
        const val TOGGLE = -1
    }
}
