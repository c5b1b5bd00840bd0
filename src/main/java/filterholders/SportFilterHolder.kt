package filterholders

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import recycler.ViewHolderBase

/** The views of the sport filter row: the list of sports and the plus/minus icon that opens it. */
class SportFilterBinding(val root: View, val sportRecycler: RecyclerView, val toggleIcon: ImageView)

/** The sport filter row; opening or closing its list reports the filter's key to [onExpandToggled]. */
class SportFilterHolder(
    val binding: SportFilterBinding,
    val onExpandToggled: (Any?) -> Unit,
) : ViewHolderBase(binding.root)
