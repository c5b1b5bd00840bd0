/*
 * Reacts to window insets and to map state changes for the full-screen replay fragment. On each
 * insets dispatch, it reads one inset set, using the 519 type mask, and copies it as all four
 * margins of both the content view and the controls layout. On a map state of 1, it clears the
 * selected marker through the view model.
 */
package replay.fullscreen.listeners

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import app.map.MapStateListener
import nu.veldezo.event_core.databinding.ControlsBinding
import nu.veldezo.event_core.feature.plus.compare.replay.fullscreen.RaceReplayFullScreenFragment

class ReplayInsetsListener(private val fragment: RaceReplayFullScreenFragment) :
    OnApplyWindowInsetsListener,
    MapStateListener {
    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val navBarInsets =
            insets.getInsets(519)

        // Both views get the same four margins from the same insets, so content and controls stay
        // inset by equal amounts on every side.
        fragment.getBinding().content.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            leftMargin = navBarInsets.left
            rightMargin = navBarInsets.right
            topMargin = navBarInsets.top
            bottomMargin = navBarInsets.bottom
        }

        val controlsBinding =
            fragment.getBinding().controlsBottomSheet.controls as ControlsBinding

        (controlsBinding.controlsLayout as ConstraintLayout).updateLayoutParams<ViewGroup.MarginLayoutParams> {
            leftMargin = navBarInsets.left
            rightMargin = navBarInsets.right
            topMargin = navBarInsets.top
            bottomMargin = navBarInsets.bottom
        }

        // The insets are returned as received; none of them are consumed here.
        return insets
    }

    override fun onStateChanged(newState: Int) {
        // Only state 1 is handled. deselectMarker is called with null, and every other state is
        // ignored.
        if (newState == 1) {
            fragment.getViewModel().deselectMarker(null)
        }
    }

}
