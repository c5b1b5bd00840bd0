/*
 * Binds featured updates to Compose-hosted rows. h wraps each new holder around a fresh
 * ComposeView that shares the one callbacks object, and g sets that view's content to
 * FeaturedItemContent for the item at the position, replacing whatever a recycled holder showed
 * before.
 */
package app.explore

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.event.ui.ComposeCallbackViewHolder
import app.event.ui.FeaturedItemContent
import nu.veldezo.event_core.data.model.ListUpdate
import ya.g0_2

/**
 * Shows featured updates, each drawn with Compose.
 */
class FeaturedAdapter(val callbacks: ExploreActions) :
    g0_2<ListUpdate.Featured, ComposeCallbackViewHolder>(DIFF_CALLBACK) {

    override fun g(
        holder: ComposeCallbackViewHolder,
        position: Int,
    ) {
        val featured = p(position)
        holder.composeView.setContent {
            FeaturedItemContent(featured, holder)
        }
    }

    override fun h(
        parent: ViewGroup,
        viewType: Int,
    ): ComposeCallbackViewHolder = ComposeCallbackViewHolder(
        ComposeView(parent.context),
        callbacks
    )

    companion object {
        // @JvmField exposes the shared diff callback to Java callers as a plain static field.
        @JvmField
        val DIFF_CALLBACK = ItemDiffCallback()
    }
}
