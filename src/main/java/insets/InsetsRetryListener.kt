package insets

import android.view.View

/**
 * Asks for the window insets again once the view is attached (an insets request has effect only on
 * an attached view), and then stops listening. Kind 0 is the sliding panel's content.
 */
class InsetsRetryListener(@JvmField val kind: Int) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        v.removeOnAttachStateChangeListener(this)
        v.requestApplyInsets()
    }

    override fun onViewDetachedFromWindow(v: View) {}
}
