package androidx.compose.foundation.text.selection

/**
 * The suspending block [block] itself, typed as a suspend function (Kotlin's suspend { }, here
 * also with an explicit result type, as the compiled-form lambdas of this package write it).
 */
internal fun <R> suspend(block: suspend () -> R): suspend () -> R = block
