package editprofile

import analytics.Analytics
import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.v0_2
import app.gps.ProfileRepository
import countrydata.CountryCodeUtilsKt
import countrymodel.CountryItem
import dagger.hilt.android.lifecycle.HiltViewModel
import events.SingleEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.shared.data.network.Status

/**
 * The profile settings screen and its country screen (shared through the edit profile graph):
 * the stored profile, the country chosen for it, saving that country and uploading a new avatar.
 * [userState] is true while something is being sent.
 */
@HiltViewModel
class DateOfBirthBinding @Inject constructor(
    application: Application,
    val profileRepository: ProfileRepository,
    val analytics: Analytics,
) : AndroidViewModel(application) {

    /** The stored profile. */
    val profile: LiveData<Profile?> = profileRepository.observeProfile().asLiveData()

    /** True while a change is being sent. */
    val userState = v0_2(false)

    /** The country picked from the list, until it is saved. */
    val countryInput = v0_2(null)

    /** The country shown: the picked one, else the profile's. */
    val country = v0_2(null)

    /** String resource of the country error, or null. */
    val countryError = v0_2(null)

    /** The shown country, for the country field. */
    val nationalityState: LiveData<Any?> = country

    /** The country error, for the country field. */
    val addressState: LiveData<Any?> = countryError

    /** Set after each save: true when it succeeded. */
    val saveEvent = SingleEvent<Boolean>()

    private val countrySource = MediatorLiveData<CountryItem?>().apply {
        addSource(profile) { stored ->
            if (countryInput.value == null) {
                value = stored?.country?.takeIf { it.isNotBlank() }?.let { CountryCodeUtilsKt.countryFor(it) }
            }
        }
        addSource(countryInput) { picked -> if (picked is CountryItem) value = picked }
    }

    private val countryForwarder = androidx.lifecycle.Observer<CountryItem?> { country.value = it }

    init {
        CountryCodeUtilsKt.init(application)
        countrySource.observeForever(countryForwarder)
    }

    override fun onCleared() {
        countrySource.removeObserver(countryForwarder)
    }

    /** Sends the shown country as the profile's country. */
    suspend fun saveCountry() {
        val selected = country.value as? CountryItem ?: return
        userState.value = true
        val response = profileRepository.updateProfile(mapOf("country" to selected.code))
        userState.value = false
        saveEvent.setValue(response.status == Status.SUCCESS)
    }

    /** Sends the picture at [uri] as the profile's avatar. */
    suspend fun uploadAvatar(uri: Uri) {
        val resolver = getApplication<Application>().contentResolver
        val bytes = withContext(Dispatchers.IO) {
            resolver.openInputStream(uri)?.use { it.readBytes() }
        } ?: return
        userState.value = true
        val response = profileRepository.uploadAvatar(bytes)
        userState.value = false
        saveEvent.setValue(response.status == Status.SUCCESS)
    }

    /** Removes the profile at the backend; true once it is gone. */
    suspend fun deleteProfile(): Boolean {
        userState.value = true
        val response = profileRepository.deleteProfile()
        userState.value = false
        return response.isSuccess
    }
}
