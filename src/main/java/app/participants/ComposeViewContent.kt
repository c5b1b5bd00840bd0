package app.participants

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.platform.ComposeView

/** Shows [content], composable content held as a lambda object, in this view. */
internal fun ComposeView.setContent(content: ComposableLambda) {
    setContent { content.invoke(currentComposer, 0) }
}
