package state

import restore.ListRestorer

/**
 * A list's saved scroll position: the first visible item's [index] and its [offset], with the
 * [restorer] that gives the saved values back.
 */
data class SavedState(
    val index: Int,
    val offset: Float,
    val restorer: ListRestorer,
) {
    /** The saved values, as the restorer gives them. */
    fun restore(): Any? = restorer()
}
