package fonts

/** The app's font weights under the names some callers use (see [FontWeight]). */
object FontWeights {
    /** Button captions. */
    @JvmField
    val buttonWeight: androidx.compose.ui.text.font.FontWeight = FontWeight.BUTTON_WEIGHT
}
