/*
 * Shows a list of mixed item objects, building every row's views in code rather than from layouts.
 * getItemViewType picks one of four view types from the item's class. onCreateViewHolder builds a
 * header, a divider line or a title-and-value row, and attaches each click listener once, when the
 * holder is made. onBindViewHolder then fills in the text, colours and picture for the item at
 * that position. The DiffUtil callback matches field rows by their action, so a changed value
 * updates the existing row instead of replacing it.
 */
package profile

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.items.DeleteProfileItem
import app.items.DividerItem
import app.items.ProfileHeaderItem
import app.items.SettingsButtonItem
import coil3.load
import nu.veldezo.event_core.data.model.SettingsButtonAction

/**
 * The edit-profile list: the profile header (tapping it changes the picture), a row per editable
 * field with its current value, dividers, and the row that deletes the profile. A tapped row
 * hands its [SettingsButtonAction] to [onAction]. [onToggle], when set, is told about switch
 * rows (the edit-profile list has none).
 */
class SettingsProfileAdapter(
    val onAction: (Any?) -> Any?,
    val onToggle: ((Any?) -> Any?)?,
) : ListAdapter<Any, RecyclerView.ViewHolder>(DIFF) {

    /**
     * The avatar and the initials sit on top of each other in the same centred square, and binding
     * hides the initials whenever a picture URL is present.
     */
    private class HeaderHolder(view: FrameLayout, val avatar: ImageView, val initials: TextView) : RecyclerView.ViewHolder(view)

    private class RowHolder(view: LinearLayout, val title: TextView, val value: TextView) : RecyclerView.ViewHolder(view)

    private class DividerHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Any item that is not a header, divider or delete item gets TYPE_ROW, including items of
     * unknown classes.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is ProfileHeaderItem -> TYPE_HEADER
        is DividerItem -> TYPE_DIVIDER
        is DeleteProfileItem -> TYPE_DELETE
        else -> TYPE_ROW
    }

    /**
     * Sizes are dp values turned into pixels and truncated, so 16 dp at density 2.75 gives a
     * padding of 44 px.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val density = context.resources.displayMetrics.density
        val padding = (16 * density).toInt()
        return when (viewType) {
            TYPE_HEADER -> {
                // At density 2 the avatar square is 96 × 2 = 192 px on each side.
                val size = (96 * density).toInt()
                val frame = FrameLayout(context)
                frame.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                frame.setPadding(padding, padding, padding, padding)
                val avatar = ImageView(context)
                avatar.scaleType = ImageView.ScaleType.CENTER_CROP
                frame.addView(avatar, FrameLayout.LayoutParams(size, size, Gravity.CENTER))
                val initials = TextView(context)
                initials.gravity = Gravity.CENTER
                initials.textSize = 32f
                frame.addView(initials, FrameLayout.LayoutParams(size, size, Gravity.CENTER))
                val holder = HeaderHolder(frame, avatar, initials)
                // The header does not look up its item when tapped; it always sends IMAGE.
                frame.setOnClickListener { onAction(SettingsButtonAction.IMAGE) }
                holder
            }
            TYPE_DIVIDER -> {
                val line = View(context)
                // The line is at least 1 px high: density 0.75 truncates to 0 and is raised to 1,
                // while density 3 gives a 3 px line.
                line.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, maxOf(1, density.toInt()))
                line.setBackgroundColor(0x1F000000)
                DividerHolder(line)
            }
            else -> {
                val row = LinearLayout(context)
                row.orientation = LinearLayout.VERTICAL
                row.setPadding(padding, padding, padding, padding)
                row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                val title = TextView(context)
                val value = TextView(context)
                value.alpha = 0.6f
                row.addView(title)
                row.addView(value)
                val holder = RowHolder(row, title, value)
                row.setOnClickListener {
                    // The position is read when the row is tapped because holders are reused, and
                    // NO_POSITION, which a row gets while it is being removed, is ignored.
                    val position = holder.bindingAdapterPosition
                    if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                    when (val item = getItem(position)) {
                        is SettingsButtonItem -> onAction(item.action)
                        is DeleteProfileItem -> onAction(item.action)
                        else -> Unit
                    }
                }
                holder
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is ProfileHeaderItem -> {
                // This cast holds because getItemViewType chose the holder type from the same item
                // class.
                holder as HeaderHolder
                val url = item.avatarUrl
                holder.initials.text = item.initials
                holder.initials.visibility = if (url == null) View.VISIBLE else View.GONE
                // Clearing the drawable when there is no URL stops a reused holder from keeping
                // the previous item's picture.
                if (url != null) holder.avatar.load(url) else holder.avatar.setImageDrawable(null)
            }
            is SettingsButtonItem -> {
                holder as RowHolder
                holder.title.text = labelOf(item.action)
                // When the item has no colour, the title takes the value view's current text
                // colour, which resets a colour left over from the holder's earlier use.
                holder.title.setTextColor(item.color ?: holder.value.currentTextColor)
                holder.value.text = item.text.orEmpty()
                // The value line is hidden when the text is null or empty.
                holder.value.visibility = if (item.text.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
            is DeleteProfileItem -> {
                holder as RowHolder
                holder.title.text = labelOf(item.action)
                // The delete row's title is red unless the item gives its own colour, and only the
                // title is shown.
                holder.title.setTextColor(item.color ?: Color.RED)
                holder.value.visibility = View.GONE
            }
            else -> Unit
        }
    }

    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_ROW = 1
        const val TYPE_DIVIDER = 2
        const val TYPE_DELETE = 3

        /** The row title of [action]: its name in words ("DATE_OF_BIRTH" reads "Date of birth"). */
        @JvmStatic
        fun labelOf(action: SettingsButtonAction): String =
            action.name.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() }

        /**
         * Field rows count as the same row when their action matches, and other items when their
         * class matches. Dividers never match, so they are always removed and inserted rather than
         * moved.
         */
        private val DIFF = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = when {
                oldItem is SettingsButtonItem && newItem is SettingsButtonItem -> oldItem.action == newItem.action
                else -> oldItem.javaClass == newItem.javaClass && oldItem !is DividerItem
            }

            // This relies on each item's own equals to decide whether a row needs to be bound
            // again.
            override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
        }
    }
}
