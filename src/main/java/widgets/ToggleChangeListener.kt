package widgets

import android.widget.CompoundButton
import filterlist.FilterViewHolder
import nu.veldezo.event_core.data.model.FilterOption

/**
 * Switch changes, chosen by [kind]. Kind 27: the toggle row of a filter list ([target] its
 * [FilterViewHolder], [extra] its [FilterOption]); on sets the filter to "true", off clears it.
 */
class ToggleChangeListener(
    val kind: Int,
    val target: Any,
    val extra: Any?,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (kind) {
            else -> {
                val holder = target as FilterViewHolder
                val option = extra as FilterOption
                holder.onFilterSelected.invoke(option.id, if (isChecked) "true" else null)
            }
        }
    }
}
