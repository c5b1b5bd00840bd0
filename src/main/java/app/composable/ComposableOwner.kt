@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.composable

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.ComposableLambdaImpl

/** Composable content held as a lambda object that restarts on its own (Compose's ComposableLambda). */
typealias ComposableOwner = ComposableLambda

/** A composable lambda running [block] (a compiled-form function) under group [key]; [tracked] lets it recompose alone. */
fun ComposableOwner(block: Any?, tracked: Boolean, key: Int): ComposableOwner = ComposableLambdaImpl(key, tracked, block)
