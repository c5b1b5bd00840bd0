package composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * A composable content function made from a compiled-form body ([block] takes the composer and
 * the changed flags), restartable under [key] and, when [tracked], recomposed when it changes.
 */
@Suppress("UNCHECKED_CAST")
fun ComposableBlock(block: Any, tracked: Boolean, key: Int): @Composable () -> Unit =
    composableLambdaInstance(key, tracked, block) as @Composable () -> Unit
