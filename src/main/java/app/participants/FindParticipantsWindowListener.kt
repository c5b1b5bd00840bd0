/*
 * Sets margins on the content view from window insets, and reloads the view model when e is
 * called. Both methods reach the fragment's binding and viewModel only when they run.
 */
package app.participants

import android.view.View
import android.view.ViewGroup
import nu.veldezo.event_core.feature.participants.FindParticipantsFragment
import s6.y1_2

class FindParticipantsWindowListener(
    val fragment: FindParticipantsFragment,
) : qb.j_2, s6.w_2 {

    override fun G(
        view: View,
        insets: y1_2
    ): y1_2 = // Apply the inset margins to the content view
        with(fragment) {
            val systemInsets = insets.a.g(519)
            binding.content.apply {
                val layoutParams2 = layoutParams as ViewGroup.MarginLayoutParams
                // Left, right and top come from a, c and b of the inset values. The bottom margin
                // is left unchanged.
                layoutParams2.leftMargin = systemInsets.a
                layoutParams2.rightMargin = systemInsets.c
                layoutParams2.topMargin = systemInsets.b
                setLayoutParams(layoutParams2)
            }
            // Returns the same insets object, so they are passed on unchanged.
            insets
        }

    override fun e() {
        fragment.viewModel.reload()
    }
}
