/*
 * Binds an event card. At construction the card click and the action button click are both sent to
 * the listener, and the button listener gets this holder. On unbind the main image's pending
 * requests are cancelled before its drawable is cleared, so a recycled card holds no image.
 */
package app.ui.event

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.DialogBinding
import app.explore.EventListListener
import formatting.DurationFormatter
import app.image.GlideClearer
import app.base.ViewHolderBase
import app.recycling.RecyclableHolder
import app.route.map.ActionClickListener
import nu.veldezo.event_core.components.EventButton

class EventCardViewHolder(
    val binding: DialogBinding,
    listener: EventListListener
) : ViewHolderBase(binding.root as ConstraintLayout), RecyclableHolder {

    init {
        DurationFormatter.attachItemClick(this, listener)
        (binding.actionButton as EventButton).setOnClickListener(ActionClickListener(17, listener, this))
    }

    override fun unbind() {
        GlideClearer.requestsFor(binding.mainView as ImageView).cancel()
        (binding.mainView as ImageView).setImageDrawable(null)
    }
}
