package app.shared

import app.survey.SurveyOption
import com.starlightideas.close.ui.chat.detail.view.SurveyActionView

/**
 * Reacts to the answer chosen on a survey bar, [kind] picking how ([target] is what it works
 * for). Kind 20 (a survey message row): the bar's submit button works only while an answer is
 * chosen.
 */
class SurveyOptionSelectListener(val kind: Int, val target: Any?) : SurveyActionView.OnOptionSelectListener {
    override fun onOptionSelected(bar: SurveyActionView, option: SurveyOption?) {
        when (kind) {
            20 -> bar.binding.submitButton.isEnabled = option != null
            else -> throw IllegalStateException("No survey answer listener of kind $kind")
        }
    }
}
