/*
 * Backs the registration, login, forgot password and change password screens with one set of form
 * state in a SavedStateHandle, so entered values survive process recreation. Input handlers write
 * values under fixed keys such as email, first_name, date_of_birth, country and terms_conditions,
 * and the submit methods read them back. login, register and requestPasswordReset validate first,
 * posting a string resource id or null to each field's error LiveData, and call the repository
 * between showLoading and hideLoading only when every check passes; loadUser sends the password
 * fields as stored. Outcomes reach screens as single events, several also exposed under second
 * names.
 */
package auth

import analytics.Analytics
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.base.LoadingViewModel
import events.AnalyticsEvent
import extensions.putPreference
import kotlinx.coroutines.launch
import livedata.MutableSingleEventLiveData
import login.LoginEmailUnconfirmed
import login.LoginError
import login.LoginSuccess
import nl.darkbyte.country_data.exception.CountryDataException
import nu.veldezo.shared.data.model.Gender
import nu.veldezo.shared.data.model.NetworkError
import nu.veldezo.shared.data.network.Status
import nu.veldezo.sportid.data.model.AuthToken
import nu.veldezo.sportid.data.model.User
import nu.veldezo.sportid.data.model.UserToken
import prefs.Preferences
import app.auth.AuthRepository
import resource.dataOrNull
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class RegistrationViewModel(val savedStateHandle: SavedStateHandle, private val authRepository: AuthRepository, private val analytics: Analytics) : LoadingViewModel() {

    private val _registrationResult = MutableSingleEventLiveData<UserToken>()
    val registrationResult: MutableSingleEventLiveData<UserToken> = _registrationResult

    private val _registrationError = MutableSingleEventLiveData<NetworkError>()
    val registrationError: MutableSingleEventLiveData<NetworkError> = _registrationError

    /**
     * A missing key reads as "", which validateEmail reports as the required error.
     */
    var email: String
        get() = savedStateHandle.get<String>("email") ?: ""
        set(value) { savedStateHandle["email"] = value }

    /**
     * Shares the "password" key with passwordChanged, so either write path feeds validatePassword
     * and the login and register calls.
     */
    var password: String
        get() = savedStateHandle.get<String>("password") ?: ""
        set(value) { savedStateHandle["password"] = value }

    // Form field errors
    private val _emailError = MutableLiveData<Int?>()
    /**
     * Each error LiveData holds a string resource id to show, or null to clear that field's error;
     * validation rewrites it on every submit.
     */
    val emailError: MutableLiveData<Int?> = _emailError

    private val _passwordError = MutableLiveData<Int?>()
    val passwordError: MutableLiveData<Int?> = _passwordError


    // Form field errors for the password change fields
    private val _newPasswordError = MutableLiveData<Int?>()
    val newPasswordError: MutableLiveData<Int?> = _newPasswordError

    private val _currentPasswordError = MutableLiveData<Int?>()
    val currentPasswordError: MutableLiveData<Int?> = _currentPasswordError

    /**
     * Read by loadUser and sent to changePassword as stored; an unset field goes out as "".
     */
    var currentPassword: String
        get() = savedStateHandle.get<String>("current_password") ?: ""
        set(value) { savedStateHandle["current_password"] = value }

    var newPassword: String
        get() = savedStateHandle.get<String>("new_password") ?: ""
        set(value) { savedStateHandle["new_password"] = value }

    private val _firstNameError = MutableLiveData<Int?>()
    val firstNameError: MutableLiveData<Int?> = _firstNameError

    private val _lastNameError = MutableLiveData<Int?>()
    val lastNameError: MutableLiveData<Int?> = _lastNameError

    /**
     * Read-only here; firstNameChanged writes the "first_name" key this getter reads.
     */
    val firstName: String
        get() = savedStateHandle.get<String>("first_name") ?: ""

    val lastName: String
        get() = savedStateHandle.get<String>("last_name") ?: ""

    /**
     * Starts as "" when the key is absent; register treats null or empty as a missing date and
     * reads the same key again to build the request.
     */
    val birthDate: MutableLiveData<String> = savedStateHandle.getLiveData("date_of_birth", "")
    private val _birthDateError = MutableLiveData<Int?>()
    val birthDateError: MutableLiveData<Int?> = _birthDateError

    // For preselect we use the system locale
    val countryCode: LiveData<String> = savedStateHandle.getLiveData(
        "country",
        wz.a_2.a(Locale.getDefault().country).b,
    ).map { code ->
        code.extractRegionCode().ifEmpty { "" }
    }

    /**
     * Only the observed value maps null to Gender.UNKNOWN; register sends the raw stored value,
     * which stays null until genderChanged runs.
     */
    val gender: LiveData<Gender?> = savedStateHandle.getLiveData<Gender?>("gender").map { gender -> gender ?: Gender.UNKNOWN }

    private val _termsError = MutableSingleEventLiveData<Int?>()
    val termsError: MutableSingleEventLiveData<Int?> = _termsError

    private val _agePermissionError = MutableSingleEventLiveData<Int?>()
    val agePermissionError: MutableSingleEventLiveData<Int?> = _agePermissionError

    private val _loginResult = MutableSingleEventLiveData<Any>()
    val loginResult: MutableSingleEventLiveData<Any> = _loginResult

    private val _submitError = MutableSingleEventLiveData<NetworkError?>()
    val submitError: MutableSingleEventLiveData<NetworkError?> = _submitError

    private val _userLoaded = MutableSingleEventLiveData<Boolean>()
    val userLoaded: MutableSingleEventLiveData<Boolean> = _userLoaded

    private val _resetPasswordSent = MutableSingleEventLiveData<Boolean>()
    val resetPasswordSent: MutableSingleEventLiveData<Boolean> = _resetPasswordSent

    /** The form's saved values, read by key and written as (value, key). */
    val savedState = FormState(savedStateHandle)

    /** The date of birth error, under the name the Material form observes. */
    val dateError: MutableLiveData<Int?> get() = _birthDateError

    /** The (first) name error, under the name the Material form observes. */
    val nameError: MutableLiveData<Int?> get() = _firstNameError

    /** The phone number error; the form stores no phone number, so none is ever set. */
    val phoneError: MutableLiveData<Int?> = MutableLiveData()

    /** Asks the screen to show the keyboard for the focused field (after a failed submit). */
    val showKeyboard = MutableSingleEventLiveData<Unit>()

    /** Asks the screen to focus the input with this view id and open the keyboard. */
    val openInterestInput = MutableSingleEventLiveData<Int>()

    /** Asks the screen to focus the first shown input of these view ids. */
    val openInterestInputForIds = MutableSingleEventLiveData<List<Int>>()

    fun focusInput(viewId: Int) {
        openInterestInput.value = viewId
    }

    fun focusFirstInput(viewIds: List<Int>) {
        openInterestInputForIds.value = viewIds
    }

    /** A successful password change, under the name the change password screen observes. */
    val changePasswordEvent: MutableSingleEventLiveData<Boolean> get() = _userLoaded

    /** The server's message when a password change fails. */
    val changePasswordErrorEvent = MutableSingleEventLiveData<String>()

    // The Veldezo registration form reads and writes its fields through these.
    fun firstName(): String = firstName
    fun lastName(): String = lastName
    fun email(): String = email
    fun password(): String = password

    /**
     * These setters write straight into the saved state without analytics or validation; errors
     * are only recomputed on the next submit.
     */
    fun firstNameChanged(value: String) { savedStateHandle["first_name"] = value }
    fun lastNameChanged(value: String) { savedStateHandle["last_name"] = value }
    /**
     * Goes through saveEmail, which writes the same "email" key as the email setter.
     */
    fun emailChanged(value: String) = saveEmail(value)
    fun passwordChanged(value: String) { savedStateHandle["password"] = value }

    /**
     * Unlike the name and password setters, these delegate to the tracked handlers, so each toggle
     * also records a check or uncheck analytics event.
     */
    fun newsLetterChanged(checked: Boolean) = onNewsletterChanged(checked)
    fun termsAndConditionChanged(checked: Boolean) = onTermsChanged(checked)

    /** The guardian's permission, asked for under 16. */
    fun governmentChanged(checked: Boolean) { savedStateHandle["age_permission"] = checked }

    fun onRegisterButtonClick() = register()

    /** The terms and privacy acceptance error, under the name the Veldezo form observes. */
    val privacyError: MutableSingleEventLiveData<Int?> get() = _termsError

    /** The newsletter choice as stored (false until chosen). */
    val newsletterChanged: LiveData<Boolean> = savedStateHandle.getLiveData("newsletter", false)

    /** Leaving registration for the login screen (its login link or the back button). */
    val loginEvents = MutableSingleEventLiveData<Unit>()

    /**
     * Tracks the click before emitting; onBackNavigationPressed emits the same event without
     * tracking.
     */
    fun onLoginClicked() {
        analytics.track(AnalyticsEvent("registration_click_login"))
        loginEvents.value = Unit
    }

    fun onBackNavigationPressed() {
        loginEvents.value = Unit
    }

    /** The chosen country, starting with the stored one. */
    val countryEvents = MutableLiveData<countrymodel.CountryItem>().apply {
        // The initial value is set only when a non-empty country code is stored; otherwise
        // observers get nothing until countryChanged runs.
        savedStateHandle.get<String>("country")?.takeIf { it.isNotEmpty() }?.let { value = wz.a_2.a(it) }
    }

    /** Picks the country at [index] of [countries]. */
    fun countryChanged(index: Int) {
        // An index outside countries, such as -1 or countries.size, returns early and leaves both
        // the stored key and the event untouched.
        val country = countries.getOrNull(index) ?: return
        // Stores the alpha2 code, which register later sends as country and which the
        // countryEvents initialiser reads back.
        savedStateHandle["country"] = country.alpha2
        countryEvents.value = country
    }

    /** The chosen gender, starting with the stored one. */
    val genderEvents = MutableLiveData<Gender>().apply {
        savedStateHandle.get<Gender>("gender")?.let { value = it }
    }

    /** Picks the gender at [index] of [genders]. */
    fun genderChanged(index: Int) {
        // Same bounds rule as countryChanged; the index refers to genders, which follows the
        // enum's declaration order.
        val gender = genders.getOrNull(index) ?: return
        savedStateHandle["gender"] = gender
        genderEvents.value = gender
    }

    /**
     * Both lists are fixed in init, so indices passed to countryChanged and genderChanged stay
     * stable for the life of the view model.
     */
    val countries: List<countrymodel.CountryItem>
    val genders: List<Gender>

    init {
        // The country data must be initialised before the country list can be read
        val allCountries = if (wz.a_2.a != null) wz.a_2.b else null
        // Throwing here makes construction itself fail, so no instance exists without a country
        // list.
        if (allCountries == null) {
            throw CountryDataException("You have to call World.init(getApplicationContext()) before this method.")
        }
        // Entries whose b equals "xx" are dropped and the rest ordered by b; pickers must show
        // this same order for the index lookups to match.
        countries = allCountries.filter { it.b != "xx" }.sortedWith(compareBy { it.b })
        genders = Gender.values().toList()
    }


    /** Fires once a login succeeds. */
    val success = MutableSingleEventLiveData<Any>()

    /** Fires with the outcome when a login fails. */
    val error = MutableSingleEventLiveData<Any>()

    /** A reset mail was sent, under the name the forgot password screen observes. */
    val changePasswordSuccessEvent: MutableSingleEventLiveData<Boolean> get() = _resetPasswordSent

    /** The login form's forgot password link sends a reset mail to the entered email. */
    fun forgotPassword() = requestPasswordReset()

    fun resetPassword() = requestPasswordReset()

    /** Submits the current and new password (see loadUser). */
    fun changePassword() = loadUser()

    /**
     * A plain write with no validation; validateEmail reads the value back when a submit runs.
     */
    fun saveEmail(email: String) {
        savedStateHandle["email"] = email
    }

    fun validateEmail(): Boolean {
        // Checks run in order: empty gives the required message, then a failed EMAIL_ADDRESS match
        // gives the invalid message, else the error is cleared; for example "a@b" has no dot after
        // the @ and fails the pattern.
        val isValid = when {
            email.isEmpty() -> {
                // Email required
                _emailError.value = com.mylaps.eventapp.tamarackottawaraceweekend.R.string.register_email_error_required
                false
            }

            !android.util.Patterns.EMAIL_ADDRESS.matcher(email)
                .matches() -> {
                // Invalid email
                _emailError.value = com.mylaps.eventapp.tamarackottawaraceweekend.R.string.register_email_error_invalid
                false
            }

            else -> {
                _emailError.value = null
                true
            }
        }
        // One analytics event per failed call, whichever message was chosen.
        if (!isValid) analytics.track(AnalyticsEvent("registration_failed_email"))
        return isValid
    }

    fun validatePassword(): Boolean {
        val isValid = when {
            password.isEmpty() -> {
                // Password required
                _passwordError.value = com.mylaps.eventapp.tamarackottawaraceweekend.R.string.register_password_error_required
                false
            }

            // Leading and trailing whitespace does not count: "  abcde  " has length 9 but trimmed
            // length 5, so it gets the minimum length error.
            TextUtils.getTrimmedLength(password) < 6 -> {
                // Invalid password
                _passwordError.value = com.mylaps.eventapp.tamarackottawaraceweekend.R.string.register_password_error_min_6_chars
                false
            }

            else -> {
                _passwordError.value = null
                true
            }
        }
        if (!isValid) analytics.track(AnalyticsEvent("registration_failed_password"))
        return isValid
    }

    fun login() {

        // Tracked before validation, so every tap counts, including ones that fail the checks.
        analytics.track(AnalyticsEvent("login_click_login"))

        // Both validators run while the list is built, so both fields get their error state on one
        // tap; a short-circuiting && would leave the password error unchanged whenever the email
        // fails.
        val isValid = listOf(
            validateEmail(),
            validatePassword(),
        ).contains(false).not()

        if (isValid) {
            viewModelScope.launch {
                showLoading()

                val result = authRepository.authenticate(email, password)
                _loginResult.value =
                    when (result.status) {
                        Status.SUCCESS -> {
                            // The token from the result is stored under "token" in the default
                            // preferences, and the edit is applied before LoginSuccess is posted.
                            val userToken = result.data?.authToken
                            val editor = Preferences.defaultPreferences.edit()
                            editor.putPreference(
                                "token" to Preferences.moshi.a(AuthToken::class.java).e().f(
                                    userToken
                                )
                            )
                            editor.apply()

                            LoginSuccess
                        }

                        Status.ERROR -> {
                            val error = result.error
                            // Only code 403 becomes LoginEmailUnconfirmed, carrying the entered
                            // email; any other code, or a null error, becomes LoginError with that
                            // error.
                            if (error != null && error.code == 403) LoginEmailUnconfirmed(email) else LoginError(error)
                        }
                    }

                // The outcome is re-posted to success or error for the screens observing those
                // names; anything not equal to LoginSuccess goes to error.
                _loginResult.value?.let { outcome -> if (outcome == LoginSuccess) success.value = outcome else error.value = outcome }
                hideLoading()
            }
        }
    }

    fun requestPasswordReset() {
        analytics.track(AnalyticsEvent("forgot_password_click_reset_password"))
        // An invalid email stops here with only the field error shown; no request is sent and no
        // loading appears.
        if (validateEmail()) {
            viewModelScope.launch {
                showLoading()
                val result = authRepository.forgotPassword(email)
                // Only non-null data counts as sent; on failure nothing is posted, so the screen
                // only sees loading end.
                if (result.dataOrNull() != null) {
                    _resetPasswordSent.value = true
                }
                hideLoading()

            }
        }
    }

    /**
     * No local validation runs: empty fields are sent as "" and any rejection comes back from the
     * server.
     */
    fun loadUser() {
        viewModelScope.launch {
            showLoading()
            val response = authRepository.changePassword(currentPassword, newPassword)
            val result: User? = response.dataOrNull()
            // Success posts true on _userLoaded, which is also changePasswordEvent; a failure
            // posts the message only when it is non-null, otherwise the screen just sees loading
            // end.
            if (result != null) {
                _userLoaded.value = true
            } else response.error?.message?.let { changePasswordErrorEvent.value = it }
            hideLoading()
        }
    }

    /**
     * Every check runs on each tap without short-circuiting, so all invalid fields show their
     * errors together and each failure records its own analytics event.
     */
    fun register() {
        analytics.track(AnalyticsEvent("registration_click_register"))
        val isFirstNameValid = when {
            firstName.isEmpty() -> {
                // First name required
                _firstNameError.value = com.mylaps.eventapp.tamarackottawaraceweekend.R.string.register_first_name_error_required
                analytics.track(AnalyticsEvent("registration_failed_firstname"))
                false
            }

            else -> {
                _firstNameError.value = null
                true
            }
        }

        val isLastNameValid = when {
            lastName.isEmpty() -> {
                // Last name required
                _lastNameError.value = com.mylaps.eventapp.tamarackottawaraceweekend.R.string.register_last_name_error_required
                analytics.track(AnalyticsEvent("registration_failed_lastname"))
                false
            }

            else -> {
                _lastNameError.value = null
                true
            }
        }

        val isBirthDateValid = when {
            // Only presence is checked here; the dd-MM-yyyy form is relied on when the date is
            // converted for the request below.
            birthDate.value.isNullOrEmpty() -> {
                _birthDateError.value = com.mylaps.eventapp.tamarackottawaraceweekend.R.string.register_date_of_birth_error_required
                analytics.track(AnalyticsEvent("registration_failed_date_of_birth"))
                false
            }

            else -> {
                _birthDateError.value = null
                true
            }
        }

        val isEmailValid = validateEmail()
        val isPasswordValid = validatePassword()

        // An absent key reads as false, so terms never toggled count as not accepted; the same
        // value is sent as termsConditions.
        val isTermsAccepted = savedStateHandle.get<Boolean>("terms_conditions") ?: false
        val isTermsValid = when {
            isTermsAccepted.not() -> {
                // Terms not accepted
                _termsError.value = com.mylaps.eventapp.tamarackottawaraceweekend.R.string.register_terms_and_conditions_error_required
                analytics.track(AnalyticsEvent("registration_failed_terms"))
                false
            }

            else -> {
                _termsError.value = null
                true
            }
        }

        var isAgeValid = true
        // An empty or unparseable birth date is treated the same as false and skips the
        // age check.
        if (birthDate.value?.birthDateToPerson()?.let { (it.ageInYears ?: 0) < 16 } == true) {
            // Written by governmentChanged; an absent key means permission was not given.
            val agePermission = savedStateHandle.get<Boolean>("age_permission") ?: false
            when {
                agePermission.not() -> {
                    // Age not accepted
                    _agePermissionError.value = 1
                    analytics.track(AnalyticsEvent("registration_failed_age"))
                    isAgeValid = false
                }

                else -> {
                    _agePermissionError.value = null
                }
            }
        }

        // The age flag stays true when no age check ran, so users of 16 or over never fail here.
        val isValid = listOf(
            isFirstNameValid,
            isLastNameValid,
            isBirthDateValid,
            isEmailValid,
            isPasswordValid,
            isTermsValid,
            isAgeValid,
        ).contains(false).not()

        // On any failure the keyboard is requested for the focused field and no request is sent.
        if (!isValid) showKeyboard.value = Unit

        if (isValid) {

            viewModelScope.launch {
                showLoading()
                // Sends the raw stored values, not the mapped LiveData ones: gender may be null
                // and country is "" when none was picked.
                registerUser(
                    email = email,
                    password = password,
                    firstname = firstName,
                    lastname = lastName,
                    gender = savedStateHandle.get<Gender?>("gender"),
                    dateOfBirth = savedStateHandle.get<String?>("date_of_birth")?.let { date ->
                        val input =
                            SimpleDateFormat("dd-MM-yyyy", Locale.US).let {
                                // Both formats use UTC, so "05-03-1990" parses to midnight and
                                // formats back as "1990-03-05" with no day shift from the device
                                // time zone.
                                it.timeZone = TimeZone.getTimeZone("UTC")
                                it
                            }
                        val output = SimpleDateFormat("yyyy-MM-dd")
                        output.timeZone = TimeZone.getTimeZone("UTC")
                        output.format(input.parse(date))
                    },
                    initials = null,
                    language = "",
                    country = savedStateHandle.get<String>("country") ?: "",
                    newsletter = savedStateHandle.get<Boolean>("newsletter") ?: false,
                    termsConditions = isTermsAccepted,
                    addAddress = false,
                )

                // hideLoading runs after registerUser returns within this coroutine.
                hideLoading()
            }
        }
    }


    /**
     * Stores under "newsletter", the key newsletterChanged observes and register sends; the event
     * name follows the new state.
     */
    fun onNewsletterChanged(checked: Boolean) {
        analytics.track(
            AnalyticsEvent(if (checked) "registration_check_newsletter" else "registration_uncheck_newsletter")
        )
        savedStateHandle["newsletter"] = checked
    }

    /**
     * Stores under "terms_conditions", which register checks and then sends as termsConditions.
     */
    fun onTermsChanged(checked: Boolean) {
        analytics.track(
            AnalyticsEvent(if (checked) "registration_check_terms" else "registration_uncheck_terms")
        )
        savedStateHandle["terms_conditions"] = checked
    }

}
