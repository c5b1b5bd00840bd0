package api

import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.ReplayPassing
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The signed-in account's registrations: the participants that the user linked to the account
 * (their own start numbers), and the passings recorded for them; also the participants' cheer
 * messages ([repository.MessageApi]), which the account's store pages for the hub screen.
 */
interface AccountApi : repository.MessageApi {
    @GET("account/registrations")
    suspend fun getRegistrations(): List<Participant>

    /** Links a participant; the body holds "participant_id" and, when asked for, "pin_code". */
    @POST("account/registrations")
    suspend fun addRegistration(@Body body: Map<String, @JvmSuppressWildcards Any?>): Participant

    @DELETE("account/registrations/{participantId}")
    suspend fun removeRegistration(@Path("participantId") participantId: Long)

    @GET("account/registrations/{participantId}/passings")
    suspend fun getPassings(@Path("participantId") participantId: Long): List<ReplayPassing>
}
