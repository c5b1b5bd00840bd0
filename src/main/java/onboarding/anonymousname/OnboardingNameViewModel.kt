package onboarding.anonymousname

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.gps.ProfileRepository
import app.preferences.AppPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The name an anonymous user appears under. The typed name is kept in the preferences when it is
 * confirmed and sent with the profile; until the user types one, a default name made from the
 * install's identifier is offered as the hint.
 */
@HiltViewModel
class OnboardingNameViewModel @Inject constructor(
    val profileRepository: ProfileRepository,
) : ViewModel() {

    /** The name typed so far, starting from the one confirmed earlier. */
    val userName = MutableStateFlow(AppPreferences.preferences.getString(KEY_ANONYMOUS_NAME, null).orEmpty())

    /** Continue is possible once a name is typed. */
    val canContinue: LiveData<Boolean> = userName.map { it.isNotEmpty() }.asLiveData()

    /** The name offered when none is typed, e.g. "Anonymous 3F2A". */
    val defaultName: LiveData<String> = MutableLiveData(defaultNameFor(uniqueIdentifier()))

    fun updateUserName(name: String) {
        userName.value = name
    }

    /**
     * Keeps the typed name (the default name when none was typed) and sends it with the profile.
     * The arguments tell whether the screen was shown over another one; the name is kept either way.
     */
    fun confirmAnonymous(args: OnboardingAnonymousNameArgs) {
        val name = userName.value.trim().ifEmpty { defaultName.value.orEmpty() }
        AppPreferences.preferences.edit().putString(KEY_ANONYMOUS_NAME, name).apply()
        viewModelScope.launch {
            profileRepository.updateProfile(mapOf("anonymous_name" to name))
        }
    }

    private fun uniqueIdentifier(): String? =
        AppPreferences.shouldBackupPreferences.getString("unique_identifier", null)

    companion object {
        const val KEY_ANONYMOUS_NAME = "anonymous_name"

        /** "Anonymous" followed by the last four characters of the identifier, upper case. */
        fun defaultNameFor(identifier: String?): String {
            val suffix = identifier?.filter { it.isLetterOrDigit() }?.takeLast(4)?.uppercase()
            return if (suffix.isNullOrEmpty()) "Anonymous" else "Anonymous $suffix"
        }
    }
}
