package nu.veldezo.event_core.feature.plus.compare.replay

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

/**
 * The window insets of the replay overview, chosen by [kind]. Kind 5 is its scroll view: it is
 * padded by the navigation bar at the sides and bottom so its last rows scroll clear of the
 * bar. The insets are passed on unconsumed.
 */
fun ReplayInsetsListener(kind: Int, fragment: RaceReplayFragment): OnApplyWindowInsetsListener =
    OnApplyWindowInsetsListener { view: View, insets: WindowInsetsCompat ->
        when (kind) {
            5 -> {
                val bars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                view.updatePadding(left = bars.left, right = bars.right, bottom = bars.bottom)
            }
            else -> throw IllegalArgumentException("No replay insets listener of kind $kind for $fragment")
        }
        insets
    }
