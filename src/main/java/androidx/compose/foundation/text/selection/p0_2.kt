package androidx.compose.foundation.text.selection

/** Compose's semantics info of a selection handle ([SelectionHandleInfo]). */
internal typealias p0_2 = SelectionHandleInfo
