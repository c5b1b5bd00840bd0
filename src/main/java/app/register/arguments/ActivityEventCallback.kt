package app.register.arguments

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import nu.veldezo.sportid.register.RegisterActivity

/**
 * Events of the registration view model handled by the activity. Kind 0 shows the keyboard for
 * the focused field; kind 1 focuses the input with the given view id and opens the keyboard;
 * kind 2 does so for the first of the given ids that the screen shows.
 */
class ActivityEventCallback(
    @JvmField val activity: RegisterActivity,
    @JvmField val kind: Int,
) : functions.OneArgFunction {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> activity.currentFocus?.let { showKeyboard(it) }
            1 -> (p1 as? Int)?.let { id -> activity.findViewById<View>(id) }?.let { focus(it) }
            else -> (p1 as? Iterable<*>)
                ?.firstNotNullOfOrNull { id -> (id as? Int)?.let { activity.findViewById<View>(it) }?.takeIf { it.isShown } }
                ?.let { focus(it) }
        }
        return Unit
    }

    private fun focus(view: View) {
        view.requestFocus()
        showKeyboard(view)
    }

    private fun showKeyboard(view: View) {
        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
