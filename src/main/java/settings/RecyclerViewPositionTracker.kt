/*
 * Hands a list of ProfileSetting items to RecyclerView with two view types: a zero-height
 * placeholder for the header and a padded TextView for every other row. Binding decides what each
 * row does. A header bind forwards its selection to the screen, and an option bind sets the label
 * and click listener. The diff matches rows by their class and then compares them with equals.
 */
package settings

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.settings2.SettingsState
import nu.veldezo.event_core.feature.settings.ProfileSetting
import profile.SettingsProfileAdapter

/**
 * The settings list. Option rows show their title and call [onOptionClick] when tapped; the
 * header row has no view of its own and hands its selection to [onProfileBind], which fills the
 * screen's profile header.
 */
class RecyclerViewPositionTracker(
    private val onOptionClick: (ProfileSetting) -> Unit,
    private val onProfileBind: (SettingsState?) -> Unit,
) : ListAdapter<ProfileSetting, RecyclerView.ViewHolder>(Diff) {

    override fun getItemViewType(position: Int): Int =
        if (getItem(position) is ProfileSetting.Header) TYPE_HEADER else TYPE_OPTION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = if (viewType == TYPE_HEADER) {
            // A height of 0 keeps the header row invisible in the list while it still gets bound.
            View(parent.context).apply { layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0) }
        } else {
            TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                )
                val padding = (16 * resources.displayMetrics.density).toInt()
                setPadding(padding, padding, padding, padding)
            }
        }
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onProfileBind runs on every bind of the header, so the profile header is filled again
        // whenever that row is rebound.
        when (val item = getItem(position)) {
            is ProfileSetting.Header -> onProfileBind(item.selection)
            else -> {
                val text = holder.itemView as TextView
                // Button rows take their label from their action, and every other row takes it
                // from its title.
                if (item is ProfileSetting.Button) text.text = SettingsProfileAdapter.labelOf(item.item.action) else text.setText(item.title)
                // The listener is set again on each bind, so a recycled view reports the item it
                // now shows.
                holder.itemView.setOnClickListener { onOptionClick(item) }
            }
        }
    }

    private object Diff : DiffUtil.ItemCallback<ProfileSetting>() {
        /**
         * Two items of the same class count as the same row, and areContentsTheSame then decides
         * whether it is redrawn.
         */
        override fun areItemsTheSame(oldItem: ProfileSetting, newItem: ProfileSetting): Boolean =
            oldItem::class == newItem::class

        override fun areContentsTheSame(oldItem: ProfileSetting, newItem: ProfileSetting): Boolean =
            oldItem == newItem
    }

    private companion object {
        const val TYPE_HEADER = 0
        const val TYPE_OPTION = 1
    }
}
