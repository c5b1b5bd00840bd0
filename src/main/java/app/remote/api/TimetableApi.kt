/*
 * Retrofit service with one suspending call returning an event's timetable items as a list.
 */
package app.remote.api

import nu.veldezo.event_core.data.model.TimetableItem
import retrofit2.http.GET
import retrofit2.http.Path

/** An event's programme. */
interface TimetableApi {
    @GET("events/{eventId}/timetable")
    suspend fun getTimetable(@Path("eventId") eventId: Long): List<TimetableItem>
}
