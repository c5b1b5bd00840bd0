package highlights

import analytics.AnalyticsEvent
import analytics.AnalyticsParams
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.chart.AnalyticsTracker

/**
 * The highlights feed: which highlight is playing, and the reports of what the user watches.
 */
class HighlightsFeedViewModel(val analyticsTracker: AnalyticsTracker) : ViewModel() {

    private val mutablePlaying = MutableLiveData<Long?>()

    /** The id of the highlight that plays, or null when none does. */
    val playing: LiveData<Long?> = mutablePlaying

    fun play(highlightId: Long, title: String?) {
        if (mutablePlaying.value == highlightId) return
        mutablePlaying.value = highlightId
        analyticsTracker.sender.send(AnalyticsEvent("highlight_played", AnalyticsParams(id = highlightId, title = title)))
    }

    fun stop() {
        mutablePlaying.value = null
    }
}
