package selection

/** Keeps the user's current selection; [loadSelection] reads it back from where it is stored. */
interface SelectionController {
    fun loadSelection(): Any?
}
