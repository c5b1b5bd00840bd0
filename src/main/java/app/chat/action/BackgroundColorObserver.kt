/*
 * Applies a show's background color to whichever action bar the mode selects: mode 0 updates the
 * survey card, and any other mode updates the web page card. Null updates are ignored, which
 * leaves the current color in place.
 */
package app.chat.action

import androidx.lifecycle.Observer

import com.starlightideas.close.ui.chat.detail.view.SurveyActionView
import com.starlightideas.close.ui.chat.detail.view.WebPageActionBar

import app.chat.Show
import app.databinding.ChatViewShopProductBinding

/**
 * The mode values match those ActionViewBinder passes for its survey and web page branches.
 */
class BackgroundColorObserver(val dialogBinding: ChatViewShopProductBinding, val mode: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (mode) {
            0 -> {
                val show: Show? = t as Show?
                show?.let {
                    (dialogBinding.actionSurveyCardBar as SurveyActionView).setShowBackgroundColor(it)
                }
            }

            else -> {
                val show: Show? = t as Show?
                show?.let {
                    (dialogBinding.actionUrlCardBar as WebPageActionBar).setShowBackgroundColor(it)
                }
            }
        }
    }
}
