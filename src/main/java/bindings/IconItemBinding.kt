package bindings

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * View binding of a row with an icon, a name and an expand arrow (item_poi_group: a group of
 * points of interest). [variant] is the row style.
 */
class IconItemBinding(
    private val rootView: ConstraintLayout,
    @JvmField val arrow: ImageView,
    @JvmField val divider: View,
    @JvmField val icon: ImageView,
    @JvmField val name: TextView,
    @JvmField val variant: Int,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    /** The row's name. */
    val nameView: View
        get() = name

    /** The row's icon. */
    val iconView: View
        get() = icon

    /** The arrow that shows whether the row is expanded. */
    val arrowView: View
        get() = arrow
}
