package features

import androidx.viewbinding.ViewBinding
import app.base.ViewHolderBase
import nu.veldezo.event_core.global.Feature

/**
 * A row of the feature list: [binding] is the row's layout, and a tap on the row at a position
 * reports that position and its [Feature] through [onClick].
 */
class FeatureItemViewHolder(
    val binding: ViewBinding,
    val onClick: (Int, Feature) -> Unit,
) : ViewHolderBase(binding.root)
