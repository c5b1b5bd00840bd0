package app.register.arguments

import android.view.View
import android.text.style.ClickableSpan
import formatting.DurationFormatter
import nu.veldezo.sportid.register.MaterialRegisterFragment

/**
 * A link in the privacy and terms text of the Material registration screen: opens url. kind 0
 * is the privacy policy and 1 the terms and conditions.
 */
class LinkSpan(
    @JvmField val fragment: MaterialRegisterFragment,
    @JvmField val url: String,
    @JvmField val kind: Int,
) : ClickableSpan() {
    override fun onClick(widget: View) {
        DurationFormatter.openUrl(fragment.requireContext(), url)
    }
}
