/*
 * A RecyclerView row around a ComposeView, with a checked flag and its change callback.
 */
package app.timeline

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView

class ComposeItemViewHolder(
    val composeView: ComposeView,
    val onCheckedChange: (Boolean) -> Unit,
    val checked: Boolean
) : RecyclerView.ViewHolder(composeView)
