package app.purchases

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import ticket.TicketItemViewData

/**
 * The pages of the ticket viewer: one a ticket, its title above its file (the ticket artwork when
 * stored, else the item's own file) fitted to the page. Images load with [fragment]'s lifecycle.
 */
class TicketPagerAdapter(private val fragment: Fragment) : PagerAdapter() {

    /** The tickets shown, in page order. */
    var items: List<TicketItemViewData> = emptyList()

    override fun getCount(): Int = items.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val context = container.context
        val ticket = items[position]
        val page = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
        }
        page.addView(TextView(context).apply {
            text = ticket.title
            gravity = Gravity.CENTER
        })
        val image = ImageView(context).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f)
            scaleType = ImageView.ScaleType.FIT_CENTER
            adjustViewBounds = true
        }
        page.addView(image)
        val source = ticket.artwork ?: ticket.item.url
        if (source != null) Glide.with(fragment).load(source).into(image)
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /** Pages are rebuilt on every change, as tickets may have moved. */
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE
}
