package app.compose3

import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

/**
 * The composition strategy of the app's compose views: a view's composition is disposed when the
 * lifecycle of its view tree (the fragment's view) is destroyed. The object itself is that
 * strategy; the named fields give it and Compose's default under the names callers use.
 */
object ComposeViewStrategy : ViewCompositionStrategy {
    @JvmField
    val DisposeOnViewTreeLifecycleDestroyed: ViewCompositionStrategy =
        ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed

    /** The same view-tree-lifecycle strategy, shared by several views of one screen. */
    @JvmField
    val disposeOnDestroy: ViewCompositionStrategy = DisposeOnViewTreeLifecycleDestroyed

    /** Compose's default strategy. */
    @JvmField
    val DEFAULT: ViewCompositionStrategy = ViewCompositionStrategy.Default

    override fun installFor(view: AbstractComposeView): () -> Unit =
        DisposeOnViewTreeLifecycleDestroyed.installFor(view)
}
