package app.eventdetail

import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import formatting.DurationFormatter
import nu.veldezo.event_core.data.model.Event

/**
 * The link buttons of the event detail sheet; [kind] selects the link of [event]:
 * 0 more information, 1 the results, 2 registration, 3 the event's app in the Play Store,
 * 4 the event's website.
 */
class EventClickListener(
    private val fragment: Fragment,
    private val event: Event,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val url = when (kind) {
            0 -> event.external_link?.takeIf { it.isNotBlank() } ?: event.website
            1 -> event.results_url
            2 -> event.register_url
            3 -> "https://play.google.com/store/search?q=" + Uri.encode(event.name) + "&c=apps"
            4 -> event.website
            else -> throw IllegalArgumentException("Unknown event link $kind")
        }
        DurationFormatter.openLink(fragment, url)
    }
}
