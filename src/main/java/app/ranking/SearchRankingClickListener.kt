package app.ranking

import android.view.View
import app.extensions.hideKeyboard
import app.ui.SnappingSmoothScroller
import nu.veldezo.event_core.feature.ranking.SearchRankingFragment

/**
 * Click listener for ranking search, [index] selects the action
 */
class SearchRankingClickListener(val fragment: SearchRankingFragment, val index: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        // Any index other than 0 scrolls to the top.
        when (index) {
            0 -> {
                // Hide keyboard and go back
                val windowToken = fragment.binding.backButton.windowToken
                // The keyboard is hidden before navigating away from the screen.
                fragment.hideKeyboard(windowToken)
                fragment.navController.e()
            }

            else -> {
                // Scroll back to the top of the list
                val context = fragment.requireContext()
                // Target position 0 is the first item. Without a layout manager, nothing scrolls.
                val smoothScroller = SnappingSmoothScroller(context, 1)
                smoothScroller.targetPosition = 0
                fragment.binding.list.layoutManager?.startSmoothScroll(smoothScroller)
            }
        }
    }
}
