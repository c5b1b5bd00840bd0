package timetable

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.feature.timetable.TimetableFragment

/** The race timetable screen's view model. */
typealias TimetableViewModel = app.elevation.TimetableViewModel

/**
 * Callback of the timetable screen whose body is chosen by [kind].
 *
 * Kind 3: a loaded timetable (its list of items) is shown in the screen's list.
 */
class TimetableCallback(val fragment: TimetableFragment, val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            3 -> {
                val items = value as? List<*> ?: return Unit
                val list = fragment.view?.findViewById<RecyclerView>(R.id.recyclerView) ?: return Unit
                @Suppress("UNCHECKED_CAST")
                (list.adapter as? ListAdapter<Any?, *>)?.submitList(items.toList())
            }
            else -> throw IllegalStateException("Unknown timetable callback kind $kind")
        }
        return Unit
    }
}
