package kl

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import android.widget.FrameLayout

/** Material's bottom sheet dialog; [h] gives its sheet behaviour under the short names the code uses. */
open class d_2 @JvmOverloads constructor(context: Context, theme: Int = 0) : BottomSheetDialog(context, theme) {

    fun h(): Behavior = Behavior(behavior)

    /** The sheet behaviour: [J] skips the collapsed state, [L] sets the state. */
    class Behavior(@JvmField val behavior: BottomSheetBehavior<FrameLayout>) {
        var J: Boolean
            get() = behavior.skipCollapsed
            set(value) {
                behavior.skipCollapsed = value
            }

        fun L(state: Int) {
            behavior.state = state
        }
    }
}
