package app.compare

import androidx.paging.CachedPageEventFlow
import androidx.paging.HintReceiver
import androidx.paging.PageEvent
import androidx.paging.PagingData
import androidx.paging.UiReceiver
import kotlinx.coroutines.flow.Flow

/** The page events of a shared paging stream as each new collector sees them. */
internal val CachedPageEventFlow<Any>.f: Flow<PageEvent<Any>>
    get() = downstreamFlow

/** The receiver of the UI's retry and refresh requests of this paging data. */
internal val PagingData<*>.b: UiReceiver
    get() = uiReceiver

/** The receiver of the UI's load hints (which items are in view) of this paging data. */
internal val PagingData<*>.c: HintReceiver
    get() = hintReceiver

/**
 * The tracking data of a pair of passings and GPS pings that arrive as lists of unknown element
 * type (the flow step that pairs them reads them back from a combined flow).
 */
@Suppress("UNCHECKED_CAST")
internal fun TrackingData(passings: List<*>, gpsPings: List<*>): app.tracking.TrackingData =
    app.tracking.TrackingData(
        passings as List<nu.veldezo.event_core.data.model.LivePassing>,
        gpsPings as List<nu.veldezo.event_core.data.model.GpsPingEntity>,
    )
