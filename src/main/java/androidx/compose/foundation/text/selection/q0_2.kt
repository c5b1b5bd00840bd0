package androidx.compose.foundation.text.selection

import androidx.compose.ui.semantics.SemanticsPropertyKey

/** Compose's semantics keys of the selection handles. */
internal object q0_2 {
    /** The key under which a handle's [SelectionHandleInfo] is set. */
    val c: SemanticsPropertyKey<SelectionHandleInfo> get() = SelectionHandleInfoKey
}
