package androidx.compose.ui.input.pointer

/**
 * A pointer's change in one event. Compiled-form callers read its position packed as `c` and
 * consume it with `a()` (extensions in the caller's package).
 */
typealias v = PointerInputChange
