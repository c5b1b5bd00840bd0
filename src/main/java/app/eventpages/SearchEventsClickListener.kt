/*
 * Turns a click on the event search screen into either navigation back or an emptied query field.
 */
package app.eventpages

import android.view.View
import androidx.navigation.fragment.findNavController
import nu.veldezo.event_core.feature.events_search.SearchEventsFragment

/** The search screen's buttons: [kind] 0 goes back, 1 clears the query. */
class SearchEventsClickListener(
    private val fragment: SearchEventsFragment,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Any kind other than 0 clears the field, not only kind 1.
        when (kind) {
            0 -> fragment.findNavController().navigateUp()
            else -> fragment.binding.searchView.setText("")
        }
    }
}
