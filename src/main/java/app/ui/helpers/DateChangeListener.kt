/*
 * Keeps a DateInputDialog's date field and its selected-date text in step with the DatePicker
 * selection.
 */
package app.ui.helpers

import android.widget.DatePicker
import android.widget.TextView
import app.util6.formatDate
import datepicker.DateInputDialog
import dialogbinding.DatePickerDialogBinding
import java.time.LocalDate

class DateChangeListener(private val owner: DateInputDialog) : DatePicker.OnDateChangedListener {

    override fun onDateChanged(view: DatePicker?, year: Int, month: Int, day: Int) {
        // DatePicker months are zero-based
        val date = LocalDate.of(year, month + 1, day)
        // For example, picker month 0 becomes LocalDate month 1, January; the date is stored first
        // and the label is then formatted from the same value.
        owner.date = date
        ((owner.binding as DatePickerDialogBinding).selectedDateText as TextView).text = formatDate(date)
    }
}
