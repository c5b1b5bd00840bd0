package nu.veldezo.eventapp

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/** The texts that the Compose content under [view] draws, read from its semantics tree. */
fun composeTexts(view: View): List<String> = when {
    view is RootForTest -> collect(view.semanticsOwner.unmergedRootSemanticsNode)
    view is ViewGroup -> (0 until view.childCount).flatMap { composeTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The texts of the text views under [view] that are shown. */
fun shownTexts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Taps the Compose element under [view] that draws [text], as a user does: through its click action. */
fun clickComposeText(view: View, text: String): Boolean = when {
    view is RootForTest -> clickable(view.semanticsOwner.unmergedRootSemanticsNode, text)?.config?.get(SemanticsActions.OnClick)?.action?.invoke() == true
    view is ViewGroup -> (0 until view.childCount).any { clickComposeText(view.getChildAt(it), text) }
    else -> false
}

/** The Compose semantics nodes under [view], each before its children. */
fun composeNodes(view: View): List<SemanticsNode> = when {
    view is RootForTest -> flatten(view.semanticsOwner.unmergedRootSemanticsNode)
    view is ViewGroup -> (0 until view.childCount).flatMap { composeNodes(view.getChildAt(it)) }
    else -> emptyList()
}

private fun flatten(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::flatten)

private fun clickable(node: SemanticsNode, text: String): SemanticsNode? =
    node.children.firstNotNullOfOrNull { clickable(it, text) }
        ?: node.takeIf { SemanticsActions.OnClick in it.config && text in collect(it) }

private fun collect(node: SemanticsNode): List<String> =
    node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::collect)
