/*
 * Applies system window insets to the margins of the saved-events app bar, and starts the view
 * model's hide coroutine when e is called.
 */
package app.savedevents

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import app.compare.HideCoroutine
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.saved_events.SavedEventsFragment
import qb.j_2
import s6.w_2
import s6.y1_2

class SavedEventsInsetsListener(val fragment: SavedEventsFragment) : w_2, j_2 {
    override fun G(view: View, insets: y1_2): y1_2 {
        // 519 is the inset type mask applied to the app bar margins
        val compatInsets = insets.a.g(519)
        val appBarLayout = fragment.binding.appBarLayout
        val layoutParams = appBarLayout.layoutParams as ViewGroup.MarginLayoutParams
        // Left, right and top margins come from a, c and b; the bottom margin keeps its previous
        // value.
        layoutParams.leftMargin = compatInsets.a
        layoutParams.rightMargin = compatInsets.c
        layoutParams.topMargin = compatInsets.b
        appBarLayout.layoutParams = layoutParams
        // The insets are returned unchanged, so views further down the tree still receive them.
        return insets
    }

    override fun e() {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch(block = HideCoroutine(viewModel, null, 11))
    }
}
