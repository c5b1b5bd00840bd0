package app.ui.stats

import app.base.ViewHolderBase
import databinding.ContentBinding

/** Holder of one participant statistic cell (kind 10 of [ContentBinding]). */
class ParticipantStatsViewHolder(
    val binding: ContentBinding,
) : ViewHolderBase(binding.root)
