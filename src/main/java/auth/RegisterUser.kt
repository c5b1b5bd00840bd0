package auth

import app.auth.AuthRepository
import app.auth.RegisterFlow
import app.preferences.AppPreferences
import nu.veldezo.shared.data.model.Gender
import nu.veldezo.shared.data.network.Status
import nu.veldezo.sportid.data.model.AuthToken
import org.koin.core.context.GlobalContext

/**
 * Creates the account from the registration form. On success the tokens are stored (as at login)
 * and [RegistrationViewModel.registrationResult] gets the answer; a failure goes to
 * [RegistrationViewModel.registrationError]. An unset gender is sent as UNKNOWN and an unset date
 * of birth as "". The initials, language, newsletter, terms and address values are not part of
 * the registration request; the newsletter and terms choices stay in the form.
 */
suspend fun RegistrationViewModel.registerUser(
    email: String,
    password: String,
    firstname: String,
    lastname: String,
    gender: Gender?,
    dateOfBirth: String?,
    initials: String?,
    language: String,
    country: String,
    newsletter: Boolean,
    termsConditions: Boolean,
    addAddress: Boolean,
) {
    val repository = GlobalContext.get().get<AuthRepository>()
    val result = accountCall {
        RegisterFlow(
            repository,
            email,
            password,
            dateOfBirth ?: "",
            gender ?: Gender.UNKNOWN,
            country,
            firstname,
            lastname,
        ).register()
    }
    when (result.status) {
        Status.SUCCESS -> {
            val userToken = result.data ?: return
            AppPreferences.defaultPreferences.edit()
                .putString("token", AppPreferences.moshi.adapter(AuthToken::class.java).toJson(userToken.authToken))
                .apply()
            registrationResult.value = userToken
        }

        Status.ERROR -> result.error?.let { registrationError.value = it }
    }
}
