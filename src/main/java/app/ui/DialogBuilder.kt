package app.ui

import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * The app's alert dialogs (Material). [kind] 0 is a confirmation: a negative button set without a
 * listener just closes the dialog.
 */
class DialogBuilder(context: Context, @JvmField val kind: Int) : MaterialAlertDialogBuilder(context) {
    fun setNegativeButton(textId: Int): DialogBuilder {
        setNegativeButton(textId, null)
        return this
    }

    /** The button that only closes the dialog (the negative button, without a listener). */
    fun setCancelButton(textId: Int): DialogBuilder = setNegativeButton(textId)
}
