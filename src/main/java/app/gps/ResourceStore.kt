package app.gps

import api.ResourceApi
import app.dao.ApiResult
import app.preferences.AppPreferences
import nu.veldezo.event_core.data.model.Notification
import repository.apiCall

/** Texts and notifications that the selected event publishes ([resourceApi]). */
class ResourceStore(val resourceApi: ResourceApi) {

    private fun eventId(): Long = AppPreferences.selectedEventId() ?: -1L

    /** The resource [name] of the selected event (for example a page of static information). */
    suspend fun getResource(name: String): ApiResult<String> = apiCall { resourceApi.getResource(eventId(), name) }

    suspend fun getNotifications(): ApiResult<List<Notification>> = apiCall { resourceApi.getNotifications(eventId()) }
}
