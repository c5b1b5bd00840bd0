package api

import nu.veldezo.event_core.data.model.ContactInfo
import nu.veldezo.event_core.data.model.Poi
import nu.veldezo.event_core.data.model.PoiCache
import retrofit2.http.GET
import retrofit2.http.Path

/** Content that the app keeps for offline use: an event's points of interest per race. */
interface CacheApi {
    /** The contacts of event [eventId] (organisers, help desks), with addresses and links. */
    @GET("events/{eventId}/contacts")
    suspend fun getContacts(@Path("eventId") eventId: Long): List<ContactInfo>

    @GET("events/{eventId}/pois")
    suspend fun getPois(@Path("eventId") eventId: Long): List<Poi>

    @GET("events/{eventId}/races/{raceId}/pois")
    suspend fun getPoiCache(@Path("eventId") eventId: Long, @Path("raceId") raceId: Long): PoiCache
}
