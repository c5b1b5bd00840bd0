package scrolling

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

/**
 * Pads a scrolling view so its content can scroll clear of the system bars; [kind] 7 pads the
 * bottom by the navigation bar (and IME) height, any other kind the top by the status bar.
 * The insets are passed on unchanged.
 */
class ScrollInsetsHandler(@JvmField val kind: Int) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (kind) {
            7 -> {
                val bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars() or WindowInsetsCompat.Type.ime()).bottom
                v.updatePadding(bottom = bottom)
            }
            else -> v.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
        }
        return insets
    }
}
