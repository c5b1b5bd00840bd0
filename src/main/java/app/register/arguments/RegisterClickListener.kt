/*
 * Handles three click actions on the register screen, chosen by selector. Selector 0 starts
 * registration through the view model and 1 finishes the hosting activity. Any other value tracks
 * an analytics event, hides the keyboard and opens a date-of-birth picker dialog. The picked date
 * later returns through RegisterFieldObserver.
 */
package app.register.arguments

import alertdialog.DialogBuilder

import analytics.AnalyticsEvent

import android.view.View
import android.widget.DatePicker
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import datepicker.DateInputDialog

import app.ui.helpers.DialogButtonClickListener

import dialogbinding.DatePickerDialogBinding

import java.time.LocalDate
import java.time.format.DateTimeFormatter

import logging.DebugLog

import nu.veldezo.sportid.register.VeldezoRegisterFragment

import utils.formatDate
import utils.hideKeyboard

class RegisterClickListener(@JvmField val fragment: VeldezoRegisterFragment, @JvmField val selector: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val fragment = fragment
        when(selector) {
            0 -> { val f = fragment; f.viewModel.register(); return }
            // When the fragment has no activity the safe call makes this do nothing.
            1 -> { val f = fragment; f.activity?.finish(); return }
            else -> { val f = fragment; f.analytics.track(AnalyticsEvent("registration_click_date_of_birth", 10)); f.hideKeyboard(v!!); val dateString = f.viewModel.dateOfBirth.value as String?; val existingDate = try { if (!dateString.isNullOrEmpty()) LocalDate.parse(dateString, DateTimeFormatter.ofPattern("dd-MM-yyyy")) else null } catch (e: Exception) { DebugLog.shared.logError(e); null }; val initialDate = existingDate ?: LocalDate.now(); val context = f.requireContext(); val picker = DateInputDialog(context); val pickerBinding = picker.binding as DatePickerDialogBinding; (pickerBinding.datePicker as DatePicker).updateDate(initialDate.year, initialDate.monthValue - 1, initialDate.dayOfMonth); (pickerBinding.selectedDateText as TextView).text = initialDate.formatDate(); picker.onDateSelected = RegisterFieldObserver(f, 13); val dialogBuilder = DialogBuilder(context).setView(pickerBinding.root as ConstraintLayout); dialogBuilder.params.cancelable = true; val builtDialog = dialogBuilder.create(); (pickerBinding.btnCancel as TextView).setOnClickListener(DialogButtonClickListener(picker, builtDialog, 0)); (pickerBinding.btnSave as TextView).setOnClickListener(DialogButtonClickListener(picker, builtDialog, 1)); builtDialog.show(); return }
        }
    }
}
