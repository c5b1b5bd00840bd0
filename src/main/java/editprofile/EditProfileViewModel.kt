package editprofile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.auth.AuthFlow
import app.chart.AnalyticsTracker
import app.gps.ProfileRepository
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import dagger.hilt.android.lifecycle.HiltViewModel
import events.SingleEvent
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.ProfileRole
import nu.veldezo.shared.data.model.Gender
import nu.veldezo.shared.data.network.Status

/**
 * Shared by the screens of the edit profile graph (name, email, gender, date of birth, role and
 * password). Each screen edits its own fields here; saving sends only those fields to the
 * profile repository, and the stored profile flows back into [profile].
 */
@HiltViewModel
class EditProfileViewModel @Inject constructor(
    val profileRepository: ProfileRepository,
    val tracker: AnalyticsTracker,
) : ViewModel() {

    /** The stored profile, updated whenever the repository stores a new one. */
    val profile: LiveData<Profile?> = profileRepository.observeProfile().asLiveData()

    val isLoading = MutableLiveData(false)

    /** String resource of the error to show on the current screen, or null. */
    val error = MutableLiveData<Int?>(null)

    /**
     * Set once when a screen's edit is saved. The value is cleared right after it is delivered,
     * so a screen opened later in the same graph is not closed by an earlier save.
     */
    val closeEvent = MutableLiveData<Unit?>(null)

    /** True after a successful save, false after a failed one. */
    val saveResult = SingleEvent<Boolean>()

    // Name
    val firstName = EditableField("")
    val lastName = EditableField("")
    val firstNameError = MutableLiveData<Int?>(null)
    val lastNameError = MutableLiveData<Int?>(null)

    // Email
    val email = EditableField("")
    val isEmailValid: LiveData<Int?> = email.map { value ->
        when {
            value.isBlank() -> R.string.register_email_error_required
            !EMAIL.matches(value.trim()) -> R.string.register_email_error_invalid
            else -> null
        }
    }

    // Gender
    val selectedGender = MutableLiveData<Gender?>(null)
    val gender: LiveData<Gender?> = MediatorLiveData<Gender?>().apply {
        addSource(profile) { if (selectedGender.value == null) value = it?.gender }
        addSource(selectedGender) { if (it != null) value = it }
    }
    val isGenderValid: LiveData<Int?> = gender.map { if (it == null) R.string.register_gender_error_required else null }

    // Date of birth
    val selectedDateOfBirth = MutableLiveData<LocalDate?>(null)
    val dateOfBirth: LiveData<LocalDate?> = MediatorLiveData<LocalDate?>().apply {
        addSource(profile) { if (selectedDateOfBirth.value == null) value = it?.dateOfBirth }
        addSource(selectedDateOfBirth) { if (it != null) value = it }
    }
    val dateOfBirthText: LiveData<String?> = dateOfBirth.map { date ->
        date?.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT))
    }
    val dateOfBirthValid: LiveData<Int?> = error

    // Role
    var selectedRole: ProfileRole? = null
        set(value) {
            field = value
            selectedRoleLive.value = value
        }
    private val selectedRoleLive = MutableLiveData<ProfileRole?>(null)

    /** The role that the role screen shows checked: the one picked there, else the profile's. */
    val roles: LiveData<ProfileRole?> = MediatorLiveData<ProfileRole?>().apply {
        addSource(profile) { if (selectedRole == null) value = it?.eventSettings?.role }
        addSource(selectedRoleLive) { if (it != null) value = it }
    }

    /** The role as saved: set once a save of the role succeeded (the role screen then closes). */
    val currentRole = SingleEvent<ProfileRole>()

    // Password
    val currentPassword = EditableField("")
    val newPassword = EditableField("")
    val currentPasswordError = MutableLiveData<Int?>(null)
    val newPasswordError = MutableLiveData<Int?>(null)

    /** The name and email fields start from the stored profile until the user types. */
    private val fillFromProfile = androidx.lifecycle.Observer<Profile?> { stored ->
        if (stored != null) {
            if (firstName.value.isNullOrEmpty()) firstName.value = stored.firstName ?: ""
            if (lastName.value.isNullOrEmpty()) lastName.value = stored.lastName ?: ""
            if (email.value.isNullOrEmpty()) email.value = stored.email ?: ""
        }
    }

    init {
        profile.observeForever(fillFromProfile)
    }

    override fun onCleared() {
        profile.removeObserver(fillFromProfile)
    }

    fun startLoading() {
        isLoading.value = true
    }

    fun stopLoading() {
        isLoading.value = false
    }

    fun selectGender(value: Gender) {
        selectedGender.value = value
    }

    fun selectRole(role: ProfileRole) {
        selectedRole = role
    }

    /** Checks both names; an empty one gets the required error. True when both are filled. */
    fun validateName(): Boolean {
        val first = firstName.value.orEmpty().trim()
        val last = lastName.value.orEmpty().trim()
        firstNameError.value = if (first.isEmpty()) R.string.register_first_name_error_required else null
        lastNameError.value = if (last.isEmpty()) R.string.register_last_name_error_required else null
        return first.isNotEmpty() && last.isNotEmpty()
    }

    fun saveName() {
        if (!validateName()) return
        save(mapOf("first_name" to firstName.value.orEmpty().trim(), "last_name" to lastName.value.orEmpty().trim()))
    }

    fun saveEmail() {
        if (isEmailValid.value != null) return
        save(mapOf("email" to email.value.orEmpty().trim()))
    }

    fun saveGender() {
        val value = gender.value ?: return
        save(mapOf("gender" to value.key))
    }

    suspend fun saveDateOfBirth() {
        val date = dateOfBirth.value ?: run {
            error.value = R.string.register_date_of_birth_error_required
            return
        }
        error.value = null
        update(mapOf("date_of_birth" to date.toString()))
    }

    fun saveRole() {
        val role = selectedRole ?: roles.value ?: return
        viewModelScope.launch {
            if (update(mapOf("event_settings" to mapOf("role" to role.value)))) currentRole.setValue(role)
        }
    }

    /** Checks both passwords; the new one needs at least eight characters. */
    fun savePassword() {
        val current = currentPassword.value.orEmpty()
        val new = newPassword.value.orEmpty()
        currentPasswordError.value = if (current.isEmpty()) R.string.register_password_error_required else null
        newPasswordError.value = when {
            new.isEmpty() -> R.string.register_password_error_required
            new.length < MIN_PASSWORD_LENGTH -> R.string.register_password_error_invalid
            else -> null
        }
        if (currentPasswordError.value != null || newPasswordError.value != null) return
        // The account's password is changed (not the event profile's), as the account screens change it.
        viewModelScope.launch {
            startLoading()
            val changed = runCatching { AuthFlow(GlobalContext.get().get(), current, new).changePassword() }.isSuccess
            stopLoading()
            if (!changed) currentPasswordError.value = R.string.register_password_error_invalid
            saveResult.setValue(changed)
        }
    }

    private fun save(fields: Map<String, Any?>) {
        viewModelScope.launch { update(fields) }
    }

    /** Sends the fields, reports the result and closes the screen when the save succeeded. */
    suspend fun update(fields: Map<String, Any?>): Boolean {
        startLoading()
        val response = profileRepository.updateProfile(fields)
        val success = response.status == Status.SUCCESS
        stopLoading()
        saveResult.setValue(success)
        if (success) {
            closeEvent.value = Unit
            closeEvent.value = null
        }
        return success
    }

    companion object {
        const val MIN_PASSWORD_LENGTH = 8
        private val EMAIL = Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")
    }
}
