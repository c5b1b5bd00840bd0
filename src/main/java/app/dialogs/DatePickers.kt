package app.dialogs

import android.app.DatePickerDialog
import android.content.Context
import androidx.fragment.app.Fragment
import java.time.LocalDate

/**
 * Shows a date picker opened at [date]. The picked date goes to [fragment], which listens as a
 * date-set listener; dates after today cannot be picked.
 */
fun Context.showDatePicker(fragment: Fragment, date: LocalDate): DatePickerDialog {
    val listener = fragment as DatePickerDialog.OnDateSetListener
    // DatePickerDialog counts months from 0.
    val dialog = DatePickerDialog(this, listener, date.year, date.monthValue - 1, date.dayOfMonth)
    dialog.datePicker.maxDate = System.currentTimeMillis()
    dialog.show()
    return dialog
}
