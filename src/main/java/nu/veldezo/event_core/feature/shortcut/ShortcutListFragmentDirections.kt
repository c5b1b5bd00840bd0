package nu.veldezo.event_core.feature.shortcut

import android.os.Bundle
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.RecyclerView
import com.mylaps.eventapp.tamarackottawaraceweekend.R

/** The navigation actions of [ShortcutListFragment], as the navigation tools write them. */
class ShortcutListFragmentDirections private constructor() {

    /** Opens the detail sheet of the shortcut [shortcutId]. */
    data class ShortcutDetailToSheet(val shortcutId: Long) : NavDirections {
        override val actionId: Int get() = R.id.shortcutDetailToSheet

        override val arguments: Bundle
            get() = Bundle().apply { putLong("shortcutId", shortcutId) }
    }

    companion object {
        @JvmStatic
        fun shortcutDetailToSheet(shortcutId: Long): NavDirections = ShortcutDetailToSheet(shortcutId)
    }
}

/** Adds [decoration] to the list (the short name under which the list screen calls it). */
internal fun RecyclerView.h(decoration: RecyclerView.ItemDecoration) = addItemDecoration(decoration)
