package app.databinding

import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding

/** The binding of layout item_timeline_sponsor_full_width: its root, which the holder fills with the sponsors. */
class ItemTimelineSponsorFullWidthBinding(private val rootView: LinearLayout) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        /** Binds [view], the root of an inflated item_timeline_sponsor_full_width layout. */
        @JvmStatic
        fun bind(view: View): ItemTimelineSponsorFullWidthBinding = ItemTimelineSponsorFullWidthBinding(view as LinearLayout)
    }
}
