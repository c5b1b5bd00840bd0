/*
 * Handles three events, chosen by kind. Kind 0 toggles a date in the view model's selected dates.
 * Kind 1 sends the tapped race's id to the parent as a fragment result and closes the sheet. Any
 * other kind flattens date groups into the adapter's list.
 */
package racelist

import androidx.core.os.bundleOf
import common.Expandable
import java.time.LocalDate
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.feature.race_list.RaceListBottomSheetFragment

class RaceListCallback(
    val fragment: RaceListBottomSheetFragment,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                // Toggles the tapped date in the selected dates
                val date = arg as LocalDate
                val flow = fragment.viewModel.selectedDates
                // Works on a copy so that a new list is assigned at the end, since StateFlow emits
                // only when the new value differs.
                val updated = flow.value.toMutableList()
                var handled = false
                // Example: with [D1, D2], tapping D2 gives [D1] and tapping D3 gives [D1, D2, D3];
                // an empty list just gains the date.
                if (updated.isNotEmpty()) {
                    for (item in updated) {
                        if (item == date) {
                            updated.remove(date)
                            handled = true
                            // Leaving the loop right after remove keeps the iterator from running
                            // over the changed list.
                            break
                        }
                    }
                    if (!handled) {
                        updated.add(date)
                    }
                } else {
                    updated.add(date)
                }
                flow.value = updated
            }
            1 -> {
                val race = arg as Race
                val args = bundleOf("key_selected_race" to race.id)
                fragment.parentFragmentManager.setFragmentResult("request_selected_race", args)
                fragment.helper.close()
            }
            else -> {
                // Flattens the date groups: a header per date, followed by its races when expanded
                val items = arg as List<*>
                var source = fragment.adapter
                val mapped = ArrayList<Any?>()
                for (element in items) {
                    val data = element as Expandable<*>
                    val selection = data.item as RaceDateGroup
                    val date = selection.date
                    // A group with a null date gets no header, but its races still appear when it
                    // is expanded.
                    if (date != null) {
                        mapped.add(Expandable(date, data.expanded))
                    }
                    if (data.expanded) {
                        // Example: group A expanded with two races and group B collapsed give
                        // [header A, race, race, header B].
                        mapped.addAll((data.item as RaceDateGroup).races)
                    }
                }
                source.submitList(mapped.toList())
            }
        }
    }
}
