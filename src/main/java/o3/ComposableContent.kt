package o3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The composable content of a compiled-form [block] (a function of the composer and the changed
 * flags) under the group [key], as a view's content: Compose's composable lambda runs it.
 * A [tracked] block recomposes its readers when it is replaced.
 */
fun ComposableContent(block: Any, tracked: Boolean, key: Int): @Composable () -> Unit {
    val lambda = app.composition.ComposableContent(block, tracked, key)
    return { lambda.invoke(currentComposer, 0) }
}
