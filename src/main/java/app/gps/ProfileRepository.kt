package app.gps

import analytics.AnalyticsSender
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import api.ProfileApi
import app.cache.EventDao
import app.cache.RegistrationDao
import app.dao.ApiResult
import app.preferences.AppPreferences
import dao.ProfileDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import nu.veldezo.event_core.data.model.Follower
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.ProfileRole
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import nu.veldezo.shared.data.model.PagedCollection
import repository.apiCall
import userstate.AnonymousUser
import userstate.IncompleteUser
import userstate.UserState

/**
 * The user's profile at the selected event: the backend's copy through [profileApi], kept in the
 * profile table of [profileDao], which every screen observes. Each change that the backend
 * confirms is written back to the table, so observers see the profile as the server holds it.
 */
class ProfileRepository(
    val profileApi: ProfileApi,
    val registrationDao: RegistrationDao,
    val eventDao: EventDao,
    val profileDao: ProfileDao,
    val analyticsSender: AnalyticsSender,
) {
    /** The profile table's access object, under the name the settings screens read. */
    val profileQuery: ProfileDao
        get() = profileDao

    /** The event that the profile belongs to: the selected one, -1 when none is selected. */
    private fun eventId(): Long = AppPreferences.selectedEventId() ?: -1L

    /** The stored profile; emits again whenever the profile table changes. */
    fun observeProfile(): Flow<Profile?> = profileDao.observeAll().map { it.firstOrNull() }.distinctUntilChanged()

    /** [observeProfile] as LiveData. */
    fun profile(): LiveData<Profile?> = observeProfile().asLiveData()

    fun profileLiveData(): LiveData<Profile?> = profile()

    fun profileData(): LiveData<Profile?> = profile()

    /**
     * The stored profile, refreshed from the backend while observed: the stored value comes
     * first, the answer of the backend follows through the table.
     */
    fun load(): LiveData<Profile?> = liveData {
        emitSource(profile())
        refresh()
    }

    /** Fetches the profile and stores it; the failed call's result otherwise. */
    suspend fun refresh(): ApiResult<Profile> {
        val result = apiCall { profileApi.getProfile(eventId()) }
        result.data?.let { save(it) }
        return result
    }

    /**
     * The profile as the backend has it now; the stored one when the backend cannot be reached,
     * null when there is neither.
     */
    suspend fun getProfile(): Profile? = refresh().data ?: profileDao.getAll().firstOrNull()

    /** The profile from the backend, or null when the call fails. */
    suspend fun fetchProfile(): Profile? = refresh().data

    /**
     * Refreshes the profile for the selected event (its participant and event settings belong
     * to that event).
     */
    suspend fun fetchEvent(): ApiResult<Profile> = refresh()

    /**
     * Sends the changed [fields] (by their JSON names; nested settings as maps) and stores the
     * profile that the backend answers with.
     */
    suspend fun updateProfile(fields: Map<String, Any?>): ApiResult<Profile> {
        val result = apiCall { profileApi.patchProfile(eventId(), fields) }
        result.data?.let { save(it) }
        return result
    }

    /** Settings changes go through the profile like any other field. */
    suspend fun sendSettings(settings: Map<String, Any?>): ApiResult<Profile> = updateProfile(settings)

    /** Switches the phone tracking of the profile on or off. */
    suspend fun setEnabled(enabled: Boolean): ApiResult<Profile> =
        updateProfile(mapOf("mibenix" to mapOf("enabled" to enabled)))

    /**
     * Saves the role picked during onboarding: locally at once (so the app can use it offline)
     * and then at the backend, which answers with the updated profile.
     */
    suspend fun updateRole(role: ProfileRole): ApiResult<Profile> {
        AppPreferences.profileRole = role
        analyticsSender.setUserProperty("profile_role", role.value)
        val result = apiCall { profileApi.updateRole(eventId(), mapOf("role" to role.value)) }
        result.data?.let { save(it) }
        return result
    }

    /** Uploads [image] (JPEG bytes) as the profile picture and stores the updated profile. */
    suspend fun uploadAvatar(image: ByteArray): ApiResult<Profile> {
        val body = image.toRequestBody("image/jpeg".toMediaType())
        val part = MultipartBody.Part.createFormData("avatar", "avatar.jpg", body)
        val result = apiCall { profileApi.uploadAvatar(eventId(), part) }
        result.data?.let { save(it) }
        return result
    }

    /**
     * What the user still has to do, from the current profile: without an account id the user is
     * anonymous, otherwise the account goes on with the onboarding.
     */
    suspend fun getUserState(): ApiResult<UserState> {
        val result = refresh()
        val profile = result.data ?: return ApiResult(result.status, null, result.error)
        val state: UserState = if (profile.accountId == null) AnonymousUser(profile) else IncompleteUser(profile)
        return ApiResult.success(state)
    }

    /**
     * Removes the profile at the backend; once the backend has confirmed it, the stored profile is
     * dropped too, so every screen sees that there is none.
     */
    suspend fun deleteProfile(): ApiResult<Unit> {
        val result = apiCall { profileApi.deleteProfile(eventId()) }
        if (result.isSuccess) profileDao.deleteAll()
        return result
    }

    /** The first page of the followers of the profile at the selected event. */
    suspend fun getFollowers(): ApiResult<PagedCollection<Follower>> =
        apiCall { profileApi.getFollowersPage(eventId()) }

    /** The page of followers at [next], the next link of an earlier page. */
    suspend fun getFollowers(next: String): ApiResult<PagedCollection<Follower>> =
        apiCall { profileApi.getFollowersPage(next) }

    /** Removes [followerId] from the followers of the profile at event [eventId]. */
    suspend fun removeFollower(eventId: Long, followerId: Long): ApiResult<Unit> =
        apiCall { profileApi.removeFollower(eventId, followerId) }

    /** The table holds the one profile of the user: the new one replaces what was stored. */
    private suspend fun save(profile: Profile) {
        profileDao.replaceAll(listOf(profile))
    }
}
