package app.event.coroutines

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.timeline.TimelineViewModel
import nu.veldezo.shared.data.model.Pagination

/*
 * What the timeline's tasks (EventTaskCoroutine 3 and 4) read of the timeline's view model.
 */

/** The application context the timeline's view model works in. */
val TimelineViewModel.context: Context
    get() = application

/**
 * Where the next page of the timeline is (the link of [TimelineViewModel.pagination]); setting
 * it moves the pagination on to that page, null meaning there is no further page.
 */
var TimelineViewModel.nextCursor: String?
    get() = pagination?.links?.next
    set(value) {
        val current = pagination ?: Pagination()
        pagination = current.copy(links = current.links.copy(next = value))
    }

/** The timeline as shown: the stored timeline, or the pages added onto it since. */
val TimelineViewModel.timeline: LiveData<Any?>
    get() = timelineLiveData

/** The timeline shown, set directly when further pages are added onto it. */
val TimelineViewModel.timelineData: MutableLiveData<Any?>
    get() = timelineLiveData
