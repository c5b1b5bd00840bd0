/*
 * Builds each tour page in code rather than from a layout file. onCreateViewHolder makes a
 * vertical, centred LinearLayout holding an image, a title and a subtitle, and hands the three
 * views to a TourViewHolder. onBindViewHolder then takes the item at that position from the items
 * list and lets the holder set its three resources. That list is the adapter's only state, read by
 * position and by size.
 */
package r30

import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import nu.veldezo.event_core.feature.profile.tour.TourItem

/**
 * The tour pages of the anonymous profile screen: one full page per [TourItem], showing its image
 * with its title and subtitle under it. The caller fills [items] and notifies the change itself.
 */
class TourAdapter : RecyclerView.Adapter<TourAdapter.TourViewHolder>() {

    /**
     * Read by index in onBindViewHolder and by size in getItemCount, so it must not shrink before
     * the adapter is notified, or binding a stale position throws.
     */
    val items: MutableList<TourItem> = ArrayList()

    /**
     * Keeps direct references to the three child views, so binding needs no view lookups.
     */
    class TourViewHolder(
        val root: LinearLayout,
        val image: ImageView,
        val title: TextView,
        val subtitle: TextView,
    ) : RecyclerView.ViewHolder(root) {

        // Takes resource ids, not text or drawables: titleRes and subtitleRes must name existing
        // strings, since setText with an unknown id throws.
        fun bind(item: TourItem) {
            image.setImageResource(item.imageRes)
            title.setText(item.titleRes)
            subtitle.setText(item.subtitleRes)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TourViewHolder {
        val context = parent.context
        // 24dp turned into pixels: at a density of 2.0 this is 48 px (toInt truncates, so 2.625
        // gives 63 px, not 63.0 rounded).
        val padding = (24 * context.resources.displayMetrics.density).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            // ViewPager2 requires pages that fill the pager.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        val image = ImageView(context).apply { adjustViewBounds = true }
        val title = TextView(context).apply {
            gravity = Gravity.CENTER
            textSize = 20f
        }
        val subtitle = TextView(context).apply { gravity = Gravity.CENTER }
        // Height 0 with weight 1 gives the image whatever height the two wrap-content texts leave,
        // so the texts keep their room below it.
        root.addView(image, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 0, 1f))
        root.addView(title, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        root.addView(subtitle, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        return TourViewHolder(root, image, title, subtitle)
    }

    override fun onBindViewHolder(holder: TourViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size
}
