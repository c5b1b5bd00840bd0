package app.purchases

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import model.PurchasedItemContent

/**
 * The pages of the purchases viewer: one a purchased item, showing its file (the artwork or the
 * proof of purchase) fitted to the page. Images load with [fragment]'s lifecycle.
 */
class PurchasesPagerAdapter(private val fragment: Fragment, private val context: Context) : PagerAdapter() {

    /** The items shown, in page order. */
    var items: List<PurchasedItemContent> = emptyList()

    /** Shows [items] again after they changed. */
    fun refresh() = notifyDataSetChanged()

    override fun getCount(): Int = items.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val image = ImageView(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            scaleType = ImageView.ScaleType.FIT_CENTER
            adjustViewBounds = true
        }
        items.getOrNull(position)?.item?.url?.let { url -> Glide.with(fragment).load(url).into(image) }
        container.addView(image)
        return image
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        val view = `object` as View
        if (view is ImageView) Glide.with(fragment).clear(view)
        container.removeView(view)
    }

    /** Pages are rebuilt on every change, as items may have moved. */
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE
}
