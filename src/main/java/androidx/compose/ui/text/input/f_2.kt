package androidx.compose.ui.text.input

/**
 * The edit that deletes [lengthBeforeCursor] characters before the cursor and
 * [lengthAfterCursor] after it (Compose's DeleteSurroundingTextCommand).
 */
typealias f_2 = DeleteSurroundingTextCommand
