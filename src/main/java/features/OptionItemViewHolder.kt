package features

import androidx.viewbinding.ViewBinding
import app.base.ViewHolderBase

/**
 * A row of an option list: [binding] is the row's layout, and a tap on the row at a position
 * reports that position and the value of its option ([options.OptionItem.value]) through [onClick].
 */
class OptionItemViewHolder(
    val binding: ViewBinding,
    val onClick: (Int, Any?) -> Unit,
) : ViewHolderBase(binding.root)
