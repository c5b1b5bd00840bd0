package replay.fullscreen.listeners

import android.view.View
import android.widget.LinearLayout
import nu.veldezo.event_core.feature.plus.compare.replay.fullscreen.RaceReplayFullScreenFragment

/**
 * Layout changes of the full-screen replay's views, chosen by [kind]. Kind 0 is the map: once
 * it has been laid out, the map is moved and padded for the controls sheet as it now stands
 * (what the map observer does at once when the map is already laid out).
 */
class ZenmeVexViewHolder(
    private val kind: Int,
    private val fragment: RaceReplayFullScreenFragment,
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {
        when (kind) {
            0 -> {
                // Applied once: later sheet moves come from the sheet callback.
                view.removeOnLayoutChangeListener(this)
                val sheetTop = (fragment.getBinding().controlsBottomSheet.rootView as LinearLayout).y
                RaceReplayFullScreenFragment.applyBottomSheetOffset(fragment, view.measuredHeight, sheetTop)
            }
        }
    }
}
