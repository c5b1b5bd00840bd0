package hr

import android.view.View
import androidx.appcompat.app.AlertDialog
import filterlist.FilterViewHolder
import nu.veldezo.event_core.data.model.FilterOption
import nu.veldezo.event_core.data.model.FilterScreenType
import nu.veldezo.event_core.data.model.TextOption

/**
 * Clicks on a filter row that open a further choice, chosen by [kind]:
 *  2 — a button row: [first] is the [FilterOption], [second] the [FilterScreenType] to open; the
 *      holder reports (option key, screen type).
 *  3 — a text picker row: [first] is the list of [TextOption]s, [second] the [FilterOption]; a
 *      dialog lists the options' labels and the chosen option's key becomes the filter's value.
 */
class FilterDialogListener(
    val holder: FilterViewHolder,
    val first: Any?,
    val second: Any?,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            2 -> {
                val option = first as FilterOption
                val screenType = second as FilterScreenType
                holder.onValueChanged.invoke(option.id, screenType)
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val items = first as List<TextOption>
                val option = second as FilterOption
                val labels = items.map { it.label }.toTypedArray<CharSequence>()
                AlertDialog.Builder(view.context)
                    .setTitle(option.title)
                    .setItems(labels) { dialog, which ->
                        holder.onFilterSelected.invoke(option.id, items[which].key)
                        dialog.dismiss()
                    }
                    .show()
            }
        }
    }
}
