package insets

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener

/**
 * Material's padding insets listener: applyPadding gets the view, its insets and its padding before
 * the insets (which it may change in place) and returns the insets to pass on.
 *
 * WindowInsetsHandler(kind, fragment) is the root listener of a sheet or setup screen (kind 13 the
 * profile QR sheet, 20 the profile setup): it pads the root by the system bars, like [InsetsListener].
 */
interface WindowInsetsHandler {
    fun applyPadding(v: View, insets: s6.y1_2, initialPadding: com.rd.animation.type.k_2): s6.y1_2

    companion object {
        operator fun invoke(kind: Int, target: Any?): OnApplyWindowInsetsListener =
            SystemBarsPaddingListener(kind, target)
    }
}
