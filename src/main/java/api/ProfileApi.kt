package api

import nu.veldezo.event_core.data.model.Follower
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Profile
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PATCH
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path

/** The user's profile within an event, and following participants by pin code. */
interface ProfileApi {
    @GET("events/{eventId}/profile")
    suspend fun getProfile(@Path("eventId") eventId: Long): Profile

    @PUT("events/{eventId}/profile")
    suspend fun updateProfile(@Path("eventId") eventId: Long, @Body profile: Profile): Profile

    /**
     * Changes only the fields named in [fields] (JSON names, e.g. "is_private" or "event_settings"
     * holding a map of its own fields) and answers with the whole profile.
     */
    @PATCH("events/{eventId}/profile")
    suspend fun patchProfile(@Path("eventId") eventId: Long, @Body fields: Map<String, @JvmSuppressWildcards Any?>): Profile

    /** The body holds "role", the name of a ProfileRole. */
    @PUT("events/{eventId}/profile/role")
    suspend fun updateRole(@Path("eventId") eventId: Long, @Body body: Map<String, @JvmSuppressWildcards Any?>): Profile

    /** The part is named "avatar". */
    @Multipart
    @POST("events/{eventId}/profile/avatar")
    suspend fun uploadAvatar(@Path("eventId") eventId: Long, @Part avatar: MultipartBody.Part): Profile

    @GET("events/{eventId}/profile/followers")
    suspend fun getFollowers(@Path("eventId") eventId: Long): List<Follower>

    /** Follows the participant that [body]'s "pin_code" belongs to. */
    @POST("events/{eventId}/profile/follow")
    suspend fun followByPinCode(@Path("eventId") eventId: Long, @Body body: Map<String, @JvmSuppressWildcards Any?>): Participant
}
