package composition

import androidx.compose.runtime.Composable

/** A composable content function made from a compiled-form body; see composables.ComposableBlock. */
fun ContentLambda(block: Any, tracked: Boolean, key: Int): @Composable () -> Unit =
    composables.ComposableBlock(block, tracked, key)
