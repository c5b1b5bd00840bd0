package participant

import analytics.AnalyticsSender
import javax.inject.Inject

/**
 * Analytics of the participant screens. [tracker] and [client] are the same sender, under the
 * names the screens use for tracking and for logging.
 */
class ParticipantAnalytics @Inject constructor(val sender: AnalyticsSender) {
    val tracker: AnalyticsSender get() = sender
    val client: AnalyticsSender get() = sender
}
