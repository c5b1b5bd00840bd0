package app.remote.api

import nu.veldezo.event_core.data.model.Race
import retrofit2.http.GET
import retrofit2.http.Path

/** The races of an event, the race a participant runs in, and a race's route. */
interface ParticipantApi {
    @GET("events/{eventId}/races")
    suspend fun getRaces(@Path("eventId") eventId: Long): List<Race>

    @GET("races/{raceId}")
    suspend fun getRace(@Path("raceId") raceId: Long): Race

    @GET("participants/{participantId}/race")
    suspend fun getRaceForParticipant(@Path("participantId") participantId: Long): Race

    /** The route as a GeoJSON FeatureCollection, as text. */
    @GET("races/{raceId}/route")
    suspend fun getRoute(@Path("raceId") raceId: Long): String
}
