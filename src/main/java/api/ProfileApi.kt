package api

import nu.veldezo.event_core.data.model.Follower
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.shared.data.model.PagedCollection
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PATCH
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Url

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

    /** The body holds "role", the value of a ProfileRole (as its JSON form names it). */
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

    /** Removes the user's profile at the event. */
    @DELETE("events/{eventId}/profile")
    suspend fun deleteProfile(@Path("eventId") eventId: Long)

    /** The first page of the profile's followers. */
    @GET("events/{eventId}/profile/followers")
    suspend fun getFollowersPage(@Path("eventId") eventId: Long): PagedCollection<Follower>

    /** A further page of followers, at the next link of the page before. */
    @GET
    suspend fun getFollowersPage(@Url url: String): PagedCollection<Follower>

    /** Removes the follower [followerId] from the profile's followers. */
    @DELETE("events/{eventId}/profile/followers/{followerId}")
    suspend fun removeFollower(@Path("eventId") eventId: Long, @Path("followerId") followerId: Long)
}
