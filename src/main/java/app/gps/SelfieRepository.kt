package app.gps

import app.dao.ApiResult
import app.preferences.AppPreferences
import app.remote.api.EventSelfieApi
import nu.veldezo.event_core.data.model.SelfieOverlay
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import repository.apiCall

/** Selfies at the selected event: the overlays to put on them, and uploads for a participant. */
class SelfieRepository(val eventSelfieApi: EventSelfieApi) {

    /** The overlays offered at event [eventId] (the selected one unless given). */
    suspend fun getSelfieOverlays(eventId: Long = AppPreferences.selectedEventId() ?: -1L): ApiResult<List<SelfieOverlay>> =
        apiCall { eventSelfieApi.getSelfieOverlays(eventId) }

    /** Uploads [image] (JPEG bytes) as a selfie with participant [participantId]. */
    suspend fun uploadSelfie(participantId: Long, image: ByteArray): ApiResult<Map<String, Any?>> {
        val body = image.toRequestBody("image/jpeg".toMediaType())
        val part = MultipartBody.Part.createFormData("image", "selfie.jpg", body)
        return apiCall { eventSelfieApi.uploadSelfie(participantId, part) }
    }

    /** Deletes the selfie [selfieId]. */
    suspend fun deleteSelfie(selfieId: Long): ApiResult<Unit> =
        apiCall {
            val response = eventSelfieApi.deleteSelfie(selfieId)
            if (!response.isSuccessful) throw retrofit2.HttpException(response)
        }
}
