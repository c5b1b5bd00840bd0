package replay

import analytics.AnalyticsSender
import javax.inject.Inject

/** The analytics of the replay screens: [tracker] sends their events. */
class Analytics @Inject constructor(@JvmField val tracker: AnalyticsSender) {

    /** The same sender, under the name the replay overview uses. */
    val sender: AnalyticsSender
        get() = tracker
}
