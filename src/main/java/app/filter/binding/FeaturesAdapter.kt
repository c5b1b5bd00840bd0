package app.filter.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.global.Feature

/**
 * The rows of the features screen: each feature with its title, a check mark when the event has
 * it on, and a divider under every row but the last. A tap hands the feature to [onClick].
 */
class FeaturesAdapter(private val onClick: (Feature) -> Unit) :
    ListAdapter<Feature, FeaturesAdapter.FeatureHolder>(DIFF) {

    /** A feature row's views. */
    class FeatureHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = ViewCompat.requireViewById(view, R.id.title)
        val check: ImageView = ViewCompat.requireViewById(view, R.id.check)
        val divider: View = ViewCompat.requireViewById(view, R.id.divider)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureHolder =
        FeatureHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_settings_feature, parent, false))

    override fun onBindViewHolder(holder: FeatureHolder, position: Int) {
        val feature = getItem(position)
        holder.title.text = feature.title
        holder.check.visibility = if (feature.isEnabled()) View.VISIBLE else View.GONE
        holder.divider.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
        holder.itemView.setOnClickListener { onClick(feature) }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<Feature>() {
            override fun areItemsTheSame(oldItem: Feature, newItem: Feature) = oldItem == newItem
            override fun areContentsTheSame(oldItem: Feature, newItem: Feature) = oldItem == newItem
        }
    }
}
