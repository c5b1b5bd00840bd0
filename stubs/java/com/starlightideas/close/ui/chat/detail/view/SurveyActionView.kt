// Stand-in for the chat SDK's survey action bar (the SDK is not served): a bar under a survey
// message with a spinner of the survey's answers and a submit button; a click on the bar (or on
// its submit button) runs the survey's action.
package com.starlightideas.close.ui.chat.detail.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.isVisible
import app.survey.SurveyOption
import xv.a_2

/** The bar under a survey message; [action] runs when it is clicked (null: nothing to run). */
open class SurveyActionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    var action: a_2? = null

    /** The bar's views: the answer spinner and the submit button. */
    val binding: SurveyActionBinding = SurveyActionBinding(Spinner(context), AppCompatButton(context))

    /** The answers that the spinner offers, in its order. */
    val selectorDetails = ArrayList<SurveyOption>()

    /** The answer picked in the spinner; null while none is. */
    var selectedOption: SurveyOption? = null
        private set

    private var optionSelectListener: OnOptionSelectListener? = null

    init {
        val column = LinearLayout(context)
        column.orientation = LinearLayout.VERTICAL
        column.addView(binding.detailSelectorSpinner)
        binding.submitButton.text = context.getString(android.R.string.ok)
        binding.submitButton.isEnabled = false
        column.addView(binding.submitButton)
        addView(column)
    }

    /** Told of the answer picked (null: none). */
    fun interface OnOptionSelectListener {
        fun onOptionSelected(bar: SurveyActionView, option: SurveyOption?)
    }

    /** Makes [option] the picked answer and tells the listener. */
    fun selectOption(option: SurveyOption?) {
        selectedOption = option
        updateSurveySelectorVisibility()
        optionSelectListener?.onOptionSelected(this, option)
    }

    /** The spinner and the submit button show while the survey offers answers. */
    fun updateSurveySelectorVisibility() {
        val hasOptions = selectorDetails.isNotEmpty()
        binding.detailSelectorSpinner.isVisible = hasOptions
        binding.submitButton.isVisible = hasOptions
    }

    fun setOnSurveyQuestionOptionSelectListener(listener: OnOptionSelectListener?) {
        optionSelectListener = listener
    }

    /** The submission of the picked answer asks [listener]; it becomes the bar's action. */
    fun setOnSubmitSurveyClickListener(listener: (() -> Any?)?) {
        action = listener?.let { submit -> a_2 { if (selectedOption != null) submit() else Unit } }
    }
}

/** The views of a survey action bar. */
class SurveyActionBinding(
    @JvmField val detailSelectorSpinner: Spinner,
    @JvmField val submitButton: AppCompatButton,
)
