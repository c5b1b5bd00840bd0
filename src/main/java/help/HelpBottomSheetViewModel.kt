package help

import analytics.AnalyticsParams
import analytics.AnalyticsEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.gps.ParticipantRepository2
import article.ArticleAnalytics
import nu.veldezo.event_core.data.model.Participant

/**
 * The help sheet: the event's participants (the sheet explains finding and following them)
 * and the reports of the sheet being shown and its links followed.
 */
class HelpBottomSheetViewModel(
    val participantRepository: ParticipantRepository2,
    val articleAnalytics: ArticleAnalytics,
) : ViewModel() {

    /** The event's participants, as the help text refers to them. */
    val participants: LiveData<List<Participant>> = participantRepository.participantsLiveData()

    fun onShown() {
        articleAnalytics.sender.send(AnalyticsEvent("help_viewed"))
    }

    fun onLinkClicked(url: String) {
        articleAnalytics.sender.send(AnalyticsEvent("help_link_clicked", AnalyticsParams(url = url)))
    }
}
