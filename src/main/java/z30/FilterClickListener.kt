package z30

import android.app.DatePickerDialog
import android.view.View
import filterlist.FilterViewHolder
import nu.veldezo.event_core.data.model.FilterOption
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset

/**
 * Clicks on a date filter row, chosen by [kind]:
 *  0 — the date field: a date dialog opens on the current value (today when unset); the chosen
 *      day, as epoch milliseconds of its start in UTC, becomes the filter's value.
 *  1 — the icon: clears the filter.
 */
class FilterClickListener(
    val holder: FilterViewHolder,
    val option: FilterOption,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val current = (holder.bindingAdapter as? filter.FilterAdapter)
                    ?.currentList?.getOrNull(holder.bindingAdapterPosition)?.value?.toLongOrNull()
                val day = if (current != null) {
                    Instant.ofEpochMilli(current).atZone(ZoneOffset.UTC).toLocalDate()
                } else {
                    LocalDate.now(ZoneOffset.UTC)
                }
                DatePickerDialog(
                    view.context,
                    { _, year, month, dayOfMonth ->
                        val millis = LocalDate.of(year, month + 1, dayOfMonth)
                            .atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
                        holder.onFilterSelected.invoke(option.id, millis.toString())
                    },
                    day.year,
                    day.monthValue - 1,
                    day.dayOfMonth,
                ).show()
            }

            else -> holder.onFilterSelected.invoke(option.id, null)
        }
    }
}
