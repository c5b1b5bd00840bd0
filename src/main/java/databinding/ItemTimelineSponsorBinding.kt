package databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * The views of a timeline sponsor row (layout item_timeline_sponsor): the sponsor's [image], its
 * name ([title]) and the line under the name ([titleDivider]). [kind] is the row kind the adapter
 * builds it for.
 */
class ItemTimelineSponsorBinding(
    private val rootView: ConstraintLayout,
    @JvmField val image: ImageView,
    @JvmField val title: TextView,
    @JvmField val titleDivider: View,
    @JvmField val kind: Int,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
