package labels

import java.util.Locale

/** Formats labels for display. */
object Labels {
    /** [text] with its first letter in upper case, as labels in menus and pickers show it. */
    @JvmStatic
    fun format(text: String): String =
        text.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
}
