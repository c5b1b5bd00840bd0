package app.compose3

import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle

/** Ties a compose view's composition to a lifecycle. */
object LifecycleBinder {
    /**
     * Disposes [view]'s composition when [lifecycle] is destroyed; the returned function undoes
     * the binding.
     */
    @JvmStatic
    fun bind(view: AbstractComposeView, lifecycle: Lifecycle): () -> Unit =
        ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycle).installFor(view)
}
