/*
 * Fits the search toolbar to the window insets and reloads results on pull-to-refresh. The insets
 * become left, right and top margins on the toolbar, and the insets are returned unconsumed. A
 * refresh writes the current search text back into the query.
 */
package app.participants

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import nu.veldezo.event_core.feature.participants.SearchParticipantsFragment

class SearchInsetsListener(val fragment: SearchParticipantsFragment) : OnApplyWindowInsetsListener,
    SwipeRefreshLayout.OnRefreshListener {
    override fun onApplyWindowInsets(
        view: View,
        windowInsetsCompat: WindowInsetsCompat,
    ): WindowInsetsCompat {
        // 519: system bars and display cutout
        val insets = windowInsetsCompat.getInsets(519)
        val materialToolbar = fragment.binding.toolbar
        val params = materialToolbar.layoutParams as ViewGroup.MarginLayoutParams
        params.apply {
            // The bottom margin is left as it is.
            this.leftMargin = insets.left
            this.rightMargin = insets.right
            this.topMargin = insets.top
        }
        // Reassigning layoutParams makes the toolbar request a new layout with the new margins.
        materialToolbar.layoutParams = params
        return windowInsetsCompat
    }

    override fun onRefresh() {
        fragment.participantViewModel.query.setValue(
            fragment.binding.searchInput.text.toString()
        )
    }
}
