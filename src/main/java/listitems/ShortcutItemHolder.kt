package listitems

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import nu.veldezo.event_core.data.model.ListShortcut

/** A shortcut row showing the shortcut's title; a tap hands the shortcut to [onShortcutClick]. */
class ShortcutItemHolder(
    itemView: View,
    val onShortcutClick: (ListShortcut) -> Unit,
) : RecyclerView.ViewHolder(itemView) {

    fun bind(shortcut: ListShortcut) {
        (itemView as? TextView)?.text = shortcut.title
        itemView.setOnClickListener { onShortcutClick(shortcut) }
    }
}
