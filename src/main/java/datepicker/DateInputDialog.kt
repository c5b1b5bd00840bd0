package datepicker

import android.content.Context
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.ui.helpers.DateChangeListener
import dialogbinding.DatePickerDialogBinding
import java.time.LocalDate

/**
 * The content of a date input dialog: a date picker with the chosen date written above it, and
 * cancel and save buttons. [date] follows the picker (it starts on the picker's date); the dialog's
 * save button hands it to [onDateSelected].
 */
class DateInputDialog(context: Context) {

    val binding: ViewBinding = DatePickerDialogBinding.inflate(LayoutInflater.from(context))

    /** The date that the picker shows. */
    var date: LocalDate

    /** Gets the date when the user saves it. */
    var onDateSelected: ((LocalDate) -> Any?)? = null

    init {
        val picker = (binding as DatePickerDialogBinding).datePicker
        // DatePicker months are zero-based
        date = LocalDate.of(picker.year, picker.month + 1, picker.dayOfMonth)
        picker.setOnDateChangedListener(DateChangeListener(this))
    }
}
