/*
 * Fits the search screen's toolbar to the window insets and pushes the typed search text into the
 * fragment's view model.
 */
package app.ranking

import android.view.View
import android.view.ViewGroup
import app.insets.WindowInsetsListener
import app.insets.WindowInsetsSnapshot
import app.search.SearchListener
import nu.veldezo.event_core.feature.ranking.SearchRankingFragment

class SearchRankingInsetsListener(val fragment: SearchRankingFragment) :
    SearchListener, WindowInsetsListener {
    override fun onApplyWindowInsets(
        view: View,
        windowInsets: WindowInsetsSnapshot
    ): WindowInsetsSnapshot {
        val insets = windowInsets.impl.getInsets(519)
        val toolbarContainer = fragment.binding.toolbar
        val layoutParams = toolbarContainer.layoutParams as ViewGroup.MarginLayoutParams

        // The toolbar's left, right and top margins follow the insets; its bottom margin is left
        // unchanged.
        layoutParams.leftMargin = insets.left
        layoutParams.rightMargin = insets.right
        layoutParams.topMargin = insets.top
        // Reassigning the layout params makes the view apply the new margins.
        toolbarContainer.layoutParams = layoutParams

        // The insets are returned unchanged, so they are not consumed here.
        return windowInsets
    }

    override fun submitQuery() {
        val viewModel = fragment.viewModel
        val query = fragment.binding.searchBar.text.toString()
        // Each submit replaces searchQuery with the full current text of the search bar.
        viewModel.searchQuery.setValue(query)
    }
}
