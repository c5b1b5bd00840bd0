package insets

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * The root insets listener of the pin code screen (kind 12): it pads the root by the system bars,
 * like [InsetsListener]. [postApplyInsetsListener] sets a listener and asks for the insets once the
 * view is attached.
 */
class InsetsListeners(@JvmField val kind: Int, @JvmField val target: Any?) : OnApplyWindowInsetsListener {
    private val padding = SystemBarsPaddingListener(kind, target)

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat =
        padding.onApplyWindowInsets(view, insets)

    companion object {
        @JvmStatic
        fun postApplyInsetsListener(view: View, listener: OnApplyWindowInsetsListener) {
            ViewCompat.setOnApplyWindowInsetsListener(view, listener)
            if (view.isAttachedToWindow) {
                ViewCompat.requestApplyInsets(view)
            } else {
                view.addOnAttachStateChangeListener(InsetsRetryListener(0))
            }
        }
    }
}
