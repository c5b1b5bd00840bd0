package font

import androidx.compose.ui.text.font.FontWeight

/** Font weights of the timeline's small labels. */
object TextWeight {
    /** Labels and their values under the timeline header. */
    @JvmField
    val LABEL: FontWeight = FontWeight.Medium
}
