/*
 * Shows a profile's followers as one-line text rows and hands a tapped follower to owner.
 * ListAdapter compares each new list with the current one through DIFF, so rows are matched by id
 * and redrawn only when their contents differ.
 */
package followers

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import nu.veldezo.event_core.data.model.Follower

/** The followers of a profile, one row each; a tap hands the follower to [owner]. */
class FollowerAdapter(
    val owner: (Follower) -> Unit,
) : ListAdapter<Follower, FollowerAdapter.FollowerViewHolder>(DIFF) {

    class FollowerViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    /**
     * Made public so code outside the adapter can read the follower at a position.
     */
    public override fun getItem(position: Int): Follower = super.getItem(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FollowerViewHolder =
        FollowerViewHolder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView,
        )

    override fun onBindViewHolder(holder: FollowerViewHolder, position: Int) {
        val follower = getItem(position)
        holder.text.text = follower.displayName()
        /**
         * Set again on every bind, so a recycled row reports the follower it shows now.
         */
        holder.text.setOnClickListener { owner(follower) }
    }

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<Follower>() {
            // Matching by id lets a follower whose other fields changed be redrawn in place
            // instead of removed and inserted.
            override fun areItemsTheSame(oldItem: Follower, newItem: Follower) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Follower, newItem: Follower) = oldItem == newItem
        }
    }
}
