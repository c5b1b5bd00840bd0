package app.gps

import api.SearchApi
import app.dao.ApiResult
import config.ConfigBridge
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.EventsOverview
import repository.apiCall

/** Finding events: by text and filters, and the overview of the app's events ([searchApi]). */
class SearchStore(
    val searchApi: SearchApi,
    val configBridge: ConfigBridge,
) {
    /** One page of the events matching [query] (all events for null) and [filters]. */
    suspend fun searchEvents(query: String?, page: Int = 1, filters: Map<String, String> = emptyMap()): ApiResult<List<Event>> =
        apiCall { searchApi.searchEvents(query?.trim()?.ifEmpty { null }, page, filters) }

    suspend fun getOverview(): ApiResult<EventsOverview> = apiCall { searchApi.getOverview() }
}
