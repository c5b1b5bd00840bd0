package bindings

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * View binding of a row with a name and a line of information under it (item_poi: a point of
 * interest). [variant] is the row style.
 */
class TextItemBinding(
    private val rootView: ConstraintLayout,
    @JvmField val divider: View,
    @JvmField val info: TextView,
    @JvmField val name: TextView,
    @JvmField val variant: Int,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    /** The row's name. */
    val nameView: View
        get() = name

    /** The row's information line. */
    val infoView: View
        get() = info
}
