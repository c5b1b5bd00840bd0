package app.databinding

import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding

/** The binding of layout item_horizontal_sponsor_list: its root, which the holder fills with the sponsors. */
class ItemHorizontalSponsorListBinding(private val rootView: LinearLayout) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        /** Binds [view], the root of an inflated item_horizontal_sponsor_list layout. */
        @JvmStatic
        fun bind(view: View): ItemHorizontalSponsorListBinding = ItemHorizontalSponsorListBinding(view as LinearLayout)
    }
}
