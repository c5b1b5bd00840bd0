package bottomsheet

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import nu.veldezo.event_core.feature.plus.compare.replay.fullscreen.RaceReplayFullScreenFragment

/**
 * Bottom-sheet callbacks of the screens; [kind] selects the screen that [target] is.
 * Kind 1: the full-screen race replay keeps its map centred in the part the sheet leaves free.
 */
class SheetCallback(private val kind: Int, private val target: Any) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        update(bottomSheet)
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        update(bottomSheet)
    }

    private fun update(bottomSheet: View) {
        when (kind) {
            1 -> {
                val fragment = target as RaceReplayFullScreenFragment
                val parentHeight = (bottomSheet.parent as? View)?.height ?: return
                // The map moves up by half of the sheet's visible height.
                RaceReplayFullScreenFragment.applyBottomSheetOffset(fragment, parentHeight, bottomSheet.top.toFloat())
            }
            else -> throw IllegalArgumentException("Unknown sheet callback $kind")
        }
    }
}
