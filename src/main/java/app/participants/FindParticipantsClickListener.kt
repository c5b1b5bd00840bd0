/*
 * Handles three clicks on the fragment by caseIndex. 0 smoothly scrolls the participant list to
 * the top, 1 calls e on the navigation args, and any other index navigates to the
 * search-participants screen. All three read the fragment's binding or args when clicked, so the
 * view must exist by then.
 */
package app.participants

import android.view.View
import app.list.PositionSmoothScroller
import app.navigation.NavArgsHelper
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import app.navigation.e0_2
import nu.veldezo.event_core.feature.participants.FindParticipantsFragment

class FindParticipantsClickListener(
    val fragment: FindParticipantsFragment,
    val caseIndex: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        with(fragment) {
            when (caseIndex) {
                0 -> {
                    // Smoothly scroll the list back to the first item
                    val smoothScroller = PositionSmoothScroller(
                        requireContext(),
                        1
                    )
                    smoothScroller.a = 0
                    // With no layout manager set, the safe call skips the scroll and nothing
                    // happens.
                    binding.recycler.layoutManager?.I0(smoothScroller)
                }

                1 -> {
                    (args.value as e0_2).e()
                }

                else -> {
                    // Passes the same args object on to the search screen.
                    NavArgsHelper.navigate(
                        R.id.action_findParticipantsFragment_to_searchParticipantsFragment,
                        args.value as e0_2
                    )
                }
            }
        }
    }
}
