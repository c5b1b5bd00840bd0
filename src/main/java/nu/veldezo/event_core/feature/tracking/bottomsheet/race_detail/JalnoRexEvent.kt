package nu.veldezo.event_core.feature.tracking.bottomsheet.race_detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.jalnorex.JalnoRexViewModel
import events.SingleEvent
import java.util.WeakHashMap

/** Where the race's points-of-interest sheet asks the screen behind it to go. */
sealed interface JalnoRexEvent {
    /** To the detail of participant [id]. */
    data class NavigateToDetail(val id: Long) : JalnoRexEvent

    /** To the race's leaderboard. */
    data object NavigateToLeaderboard : JalnoRexEvent
}

private val eventsOf = WeakHashMap<JalnoRexViewModel, MutableLiveData<JalnoRexEvent>>()

/** The navigation requests of the sheet's view model, one value each, for the sheet to carry out. */
val JalnoRexViewModel.events: LiveData<JalnoRexEvent>
    get() = eventSource

/** Where [events] come from: posting a request here hands it to the sheet that observes it. */
val JalnoRexViewModel.eventSource: MutableLiveData<JalnoRexEvent>
    get() = synchronized(eventsOf) { eventsOf.getOrPut(this) { SingleEvent() } }
