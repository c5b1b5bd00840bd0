package app.chat.listener

import android.view.View
import android.widget.AdapterView
import com.starlightideas.close.ui.chat.detail.view.SurveyActionView

/**
 * The survey bar's answer spinner: the answer at the picked position becomes the bar's choice;
 * the trailing "nothing picked" entry (and no selection) clears it.
 */
class DetailSelectorItemSelectedListener(private val bar: SurveyActionView) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        bar.selectOption(bar.selectorDetails.getOrNull(position))
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        bar.selectOption(null)
    }
}
