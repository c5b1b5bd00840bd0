package replay.fullscreen.listeners

import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * The state of the full-screen replay's controls sheet. The screen sets its behavior when its
 * view is created, before any listener runs; reading or setting it earlier throws.
 */
var BottomSheetBehavior<LinearLayout>?.state: Int
    get() = checkNotNull(this) { "The controls sheet is not set up yet" }.state
    set(value) {
        checkNotNull(this) { "The controls sheet is not set up yet" }.state = value
    }
