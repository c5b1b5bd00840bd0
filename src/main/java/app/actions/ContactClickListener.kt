package app.actions

import android.view.View
import androidx.fragment.app.Fragment
import formatting.DurationFormatter
import nu.veldezo.event_core.data.model.ContactInfo
import nu.veldezo.event_core.data.model.SocialLink

/**
 * Clicks on the contact sheet; [kind] selects what [value] is:
 * 1 a social link row (opens the link), 2 the website button (opens the contact's website).
 */
class ContactClickListener(
    private val kind: Int,
    private val fragment: Fragment,
    private val value: Any?,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            1 -> DurationFormatter.openLink(fragment, (value as SocialLink).url)
            2 -> DurationFormatter.openLink(fragment, (value as ContactInfo).website)
            else -> throw IllegalArgumentException("Unknown contact click $kind")
        }
    }
}
