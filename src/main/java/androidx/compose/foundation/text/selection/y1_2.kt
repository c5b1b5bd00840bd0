package androidx.compose.foundation.text.selection

/** The colors of selected text and its handles (TextSelectionColors); callers read the handle color packed as `a`. */
typealias y1_2 = androidx.compose.foundation.text.selection.TextSelectionColors
