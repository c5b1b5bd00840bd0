package insets

import androidx.core.graphics.Insets

/** Hands the last window insets (visible, and ignoring visibility) to its [listeners] when they change. */
class InsetsDispatcher {
    @JvmField val listeners = ArrayList<InsetsListener>()
    @JvmField var insets: Insets = Insets.NONE
    @JvmField var insetsIgnoringVisibility: Insets = Insets.NONE
}
