package app.ui.helpers

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar

/** Snackbars with an icon before their message (shown after subscribing to the newsletter, for one). */
object SnackbarFactory {
    /**
     * A long snackbar on [view] with [message] in [color], [icon] drawn before the message and the
     * action [actionText] (no action when it is empty). It still has to be shown.
     */
    @JvmStatic
    fun make(view: View, icon: Drawable, color: Int, message: CharSequence, actionText: CharSequence): IconSnackbar {
        val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG).setTextColor(color)
        val text = snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        text?.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null)
        text?.compoundDrawablePadding = (8 * view.resources.displayMetrics.density).toInt()
        return IconSnackbar(snackbar).setActionText(actionText)
    }
}

/** A snackbar made by [SnackbarFactory]. */
class IconSnackbar(val snackbar: Snackbar) {
    /** Sets the action's text; tapping the action dismisses the snackbar. An empty text hides the action. */
    fun setActionText(text: CharSequence): IconSnackbar {
        snackbar.setAction(text) { snackbar.dismiss() }
        return this
    }

    fun show() = snackbar.show()

    fun dismiss() = snackbar.dismiss()
}
