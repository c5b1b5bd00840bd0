package windowinsets

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat as PlatformInsets

/** Window insets as the inset listeners receive them; [impl] is the platform form. */
class WindowInsetsCompat(@JvmField val impl: PlatformInsets) {

    /** The insets of [typeMask] (the WindowInsetsCompat.Type bits, e.g. 519 for bars and cutout). */
    fun getInsets(typeMask: Int): Insets = impl.getInsets(typeMask)
}

/** Told the window insets of a view; returns the insets to pass on to its children. */
fun interface WindowInsetsListener {
    fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat
}

/** Has [listener] receive the window insets of this view. */
fun View.setWindowInsetsListener(listener: WindowInsetsListener?) {
    if (listener == null) {
        ViewCompat.setOnApplyWindowInsetsListener(this, null)
        return
    }
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        listener.onApplyWindowInsets(view, WindowInsetsCompat(insets)).impl
    }
}
