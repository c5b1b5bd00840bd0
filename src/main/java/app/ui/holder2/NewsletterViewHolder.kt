/*
 * Wraps a ComposeView as a list row and carries its newsletter activation callback.
 */
package app.ui.holder2

import androidx.compose.ui.platform.ComposeView
import app.ui.ViewHolder

class NewsletterViewHolder(
    val composeView: ComposeView,
    val onActivateNewsletter: (() -> Unit)
) : ViewHolder(composeView)
