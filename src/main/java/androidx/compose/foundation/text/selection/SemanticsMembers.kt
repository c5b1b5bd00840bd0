package androidx.compose.foundation.text.selection

// Semantics members that e0_2 (case 6, a tooltip anchor) calls under the short names of their
// compiled form.

/** Sets the semantics property [key] to [value] (SemanticsPropertyReceiver.set). */
internal fun <T> androidx.compose.ui.semantics.SemanticsPropertyReceiver.a(
    key: androidx.compose.ui.semantics.SemanticsPropertyKey<T>,
    value: T,
) = set(key, value)
