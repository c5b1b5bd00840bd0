package app.ui.support

/**
 * Keeps a linked history of text field values. Once more than 100000 characters
 * have been stored, the oldest entry is dropped.
 */
class EditHistory {

    @JvmField
    var newestNode: l0.h_2? = null
    @JvmField
    var cachedNode: l0.h_2? = null
    @JvmField
    var charCount = 0
    @JvmField
    var pendingMerge: Boolean = false

    /**
     * Records [value]. A value with the same text as the newest entry replaces
     * that entry's value in place; any other text is pushed as a new entry.
     */
    fun newTextInput(value: androidx.compose.ui.text.input.w_2) {
        val text = value.a
        pendingMerge = false
        // A value equal to the newest one changes nothing.
        if (value != (newestNode?.a_3 as androidx.compose.ui.text.input.w_2?)) {
            val newText = text.b
            val oldText = newestNode?.let { (it.a_3 as androidx.compose.ui.text.input.w_2).a.b }

            // Same text with a different value replaces the newest entry in place and adds nothing
            // to charCount.
            if (newText == oldText) {
                newestNode?.a_3 = value
            } else {
                newestNode = l0.h_2(newestNode, value)
                // Any new entry discards the cached node.
                cachedNode = null
                charCount += newText.length
                if (charCount > 100000) {
                    pruneTree()
                }
            }
        }
    }

    /** Drops the oldest entry of the history. */
    private fun pruneTree() {
        var node = newestNode
        // With fewer than two entries nothing is dropped.
        if ((node?.b as l0.h_2?) == null) return
        // Stops at the second-oldest node. For newest A → B → C, node ends at B, and cutting B's
        // link drops C.
        while (true) {
            val next = node?.b as l0.h_2?
            if ((next?.b as l0.h_2?) == null) break
            node = node?.b as l0.h_2?
        }
        node?.b = null
    }

    @JvmField
    var lastEditTime: Long? = null
}
