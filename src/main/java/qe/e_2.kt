@file:Suppress("UNCHECKED_CAST")

package qe

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.ComponentDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import java.util.UUID

/**
 * A dialog window that shows Compose content composed as part of the screen that [hostView]
 * belongs to: it takes the host's lifecycle, view-model store and saved-state owners, and saves
 * its state under [dialogId]. [h] sets its content; [b] ends its composition.
 */
class e_2(private val hostView: View, dialogId: UUID) : ComponentDialog(hostView.context) {

    private val contentView = ComposeView(hostView.context)

    init {
        window?.let { window ->
            window.requestFeature(Window.FEATURE_NO_TITLE)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        contentView.setTag(androidx.compose.ui.R.id.compose_view_saveable_id_tag, "Dialog:$dialogId")
        contentView.setViewTreeLifecycleOwner(hostView.findViewTreeLifecycleOwner())
        contentView.setViewTreeViewModelStoreOwner(hostView.findViewTreeViewModelStoreOwner())
        contentView.setViewTreeSavedStateRegistryOwner(hostView.findViewTreeSavedStateRegistryOwner())
        setContentView(
            contentView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT),
        )
    }

    /** Composes [content] (a compiled-form composable) in this dialog as a child of [parent]. */
    fun h(parent: CompositionContext, content: Any) {
        contentView.setParentCompositionContext(parent)
        contentView.setContent(content as @Composable () -> Unit)
    }

    /** Ends the dialog's composition (its content leaves the composition). */
    fun b() {
        contentView.disposeComposition()
    }
}
