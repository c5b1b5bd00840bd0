package app.remote.api

import nu.veldezo.event_core.data.model.SelfieOverlay
import okhttp3.MultipartBody
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

/** Selfie overlays of an event, and the selfies that participants share. */
interface EventSelfieApi {
    @GET("events/{eventId}/selfie-overlays")
    suspend fun getSelfieOverlays(@Path("eventId") eventId: Long): List<SelfieOverlay>

    /** The part is named "image"; the answer holds the stored selfie's "id" and "image_url". */
    @Multipart
    @POST("participants/{participantId}/selfies")
    suspend fun uploadSelfie(
        @Path("participantId") participantId: Long,
        @Part image: MultipartBody.Part,
    ): Map<String, @JvmSuppressWildcards Any?>

    /** Deletes the selfie [selfieId]. */
    @DELETE("selfies/{selfieId}")
    suspend fun deleteSelfie(@Path("selfieId") selfieId: Long): retrofit2.Response<Unit>
}
