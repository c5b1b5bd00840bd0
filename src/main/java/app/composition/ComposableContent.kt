package app.composition

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.ComposableLambdaImpl

/** Composable content held as a lambda object (Compose's ComposableLambda). */
typealias ComposableContent = ComposableLambda

/**
 * The composable [block] under the group [key]; a [tracked] lambda recomposes its readers when
 * the block is replaced.
 */
fun ComposableContent(block: Any, tracked: Boolean, key: Int): ComposableContent = ComposableLambdaImpl(key, tracked, block)
