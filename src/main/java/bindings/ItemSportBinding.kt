package bindings

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** View binding of the item_sport row: the sport's icon and name. [variant] is the row style. */
class ItemSportBinding(
    private val rootView: LinearLayout,
    @JvmField val sportIcon: ImageView,
    @JvmField val sportText: TextView,
    @JvmField val variant: Int,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    /** The sport's name. */
    val text: TextView
        get() = sportText

    /** The sport's icon. */
    val image: ImageView
        get() = sportIcon
}
