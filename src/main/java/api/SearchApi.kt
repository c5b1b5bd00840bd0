package api

import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.EventsOverview
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/** Finding events. */
interface SearchApi {
    /** [filters] are further query parameters: "sport", "country", "from", "to" (ISO dates). */
    @GET("events/search")
    suspend fun searchEvents(
        @Query("query") query: String?,
        @Query("page") page: Int = 1,
        @QueryMap filters: Map<String, String> = emptyMap(),
    ): List<Event>

    @GET("events/overview")
    suspend fun getOverview(): EventsOverview
}
