/*
 * Holds a ComposeView as a list row together with the callback that fires for a tapped ListUpdate.
 */
package app.event.ui

import androidx.compose.ui.platform.ComposeView
import app.base.ViewHolderBase
import nu.veldezo.event_core.data.model.ListUpdate

class ComposeUpdateViewHolder(
    val composeView: ComposeView, val onItemClick: (ListUpdate) -> Unit
) : ViewHolderBase(composeView)
