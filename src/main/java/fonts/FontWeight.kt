package fonts

/** The font weights the app's labels and buttons use. */
object FontWeight {
    /** The weight text falls back to when a style names none. */
    @JvmField
    val DEFAULT_WEIGHT: androidx.compose.ui.text.font.FontWeight = androidx.compose.ui.text.font.FontWeight.Normal

    /** Labels such as the selected option of a dropdown. */
    @JvmField
    val LABEL_WEIGHT: androidx.compose.ui.text.font.FontWeight = androidx.compose.ui.text.font.FontWeight.Medium

    /** Button captions. */
    @JvmField
    val BUTTON_WEIGHT: androidx.compose.ui.text.font.FontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold
}
