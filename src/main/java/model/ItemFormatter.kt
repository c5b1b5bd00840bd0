package model

/** Turns a list item into the text a row shows for it. */
fun interface ItemFormatter {
    fun format(item: Any?): String
}
