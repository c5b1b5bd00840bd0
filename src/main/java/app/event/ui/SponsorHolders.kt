package app.event.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemHorizontalSponsorListBinding
import app.databinding.ItemTimelineSponsorFullWidthBinding

/**
 * The race screen's row of sponsors side by side ([binding], layout item_horizontal_sponsor_list).
 * [bootstrapMode] is true while the screen shows its first, cached content; [onApplied] receives
 * each sponsor that the user opens.
 */
class SponsorListViewHolder(
    val binding: ItemHorizontalSponsorListBinding,
    val bootstrapMode: Boolean,
    val onApplied: (Any) -> Unit,
) : RecyclerView.ViewHolder(binding.root)

/**
 * The race screen's full-width sponsor row in the timeline ([binding], layout
 * item_timeline_sponsor_full_width); [bootstrapMode] and [onApplied] as in [SponsorListViewHolder].
 */
class TimelineSponsorViewHolder(
    val binding: ItemTimelineSponsorFullWidthBinding,
    val bootstrapMode: Boolean,
    val onApplied: (Any) -> Unit,
) : RecyclerView.ViewHolder(binding.root)
