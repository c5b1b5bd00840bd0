package app.ui.helpers

import android.content.DialogInterface
import android.view.View
import datepicker.DateInputDialog

/**
 * The buttons of a date input dialog: [kind] 0 cancels (closes the dialog), 1 saves (hands the
 * picked date to the dialog's onDateSelected, then closes it).
 */
class DialogButtonClickListener(
    private val picker: DateInputDialog,
    private val dialog: DialogInterface,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 1) picker.onDateSelected?.invoke(picker.date)
        dialog.dismiss()
    }
}
