package androidx.compose.ui.input.pointer

/**
 * Shared callbacks that ignore their result: handed where a call needs a success or failure
 * callback but the caller does not wait for the outcome.
 */
object g_2 {
    /** Success callback that ignores the loaded value. */
    @JvmField
    val q: (Any?) -> Any? = { Unit }

    /** Failure callback that ignores the error. */
    @JvmField
    val r: (Any?) -> Any? = { Unit }

    /** Failure callback of a background user request: the error is dropped. */
    @JvmField
    val t: (Any?) -> Any? = { Unit }
}
