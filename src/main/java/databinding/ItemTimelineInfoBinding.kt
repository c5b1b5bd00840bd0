package databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * The views of a timeline shortcut row (layout item_timeline_info): its [icon], [subtitle] and
 * [title]. [kind] is the row kind the adapter builds it for.
 */
class ItemTimelineInfoBinding(
    private val rootView: ConstraintLayout,
    @JvmField val icon: ImageView,
    @JvmField val subtitle: TextView,
    @JvmField val title: TextView,
    @JvmField val kind: Int,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
