package models

/** One entry of a selection list: the key it stands for and the text shown for it. */
data class SelectionItem(
    val key: String,
    val title: String,
    val subtitle: String? = null,
)
