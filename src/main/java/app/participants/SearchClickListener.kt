/*
 * Handles two clicks on the participant search screen, chosen by the action code. Code 0 navigates
 * up; any other value smooth-scrolls the result list back to its first item.
 */
package app.participants

import android.view.View
import app.navigation.ActionSheet
import app.scrolling.TopSmoothScroller
import nu.veldezo.event_core.feature.participants.SearchParticipantsFragment

class SearchClickListener(val fragment: SearchParticipantsFragment, val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> (fragment.args.value as ActionSheet).navigateUp()
            else -> {
                val topSmoothScroller = TopSmoothScroller(fragment.requireContext(), 1)
                topSmoothScroller.setTargetPosition(0)
                val recyclerView = fragment.binding.recyclerView
                // Nothing scrolls if the list has no layout manager yet.
                recyclerView.getLayoutManager()?.startSmoothScroll(topSmoothScroller)
            }
        }
    }
}
