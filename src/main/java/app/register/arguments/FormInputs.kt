package app.register.arguments

import auth.FormState
import analytics.Analytics
import androidx.lifecycle.LiveData
import auth.RegistrationViewModel
import nu.veldezo.sportid.register.VeldezoRegisterFragment
import org.koin.android.ext.android.get

/** The registration form's saved values: the view model's form state, as the listeners name it. */
val RegistrationViewModel.form: FormState
    get() = savedState

/** Reports the terms box (checked or not) to the view model. */
fun RegistrationViewModel.onTermsCheckedChanged(checked: Boolean) = onTermsChanged(checked)

/** Reports the newsletter box (checked or not) to the view model. */
fun RegistrationViewModel.onNewsletterCheckedChanged(checked: Boolean) = onNewsletterChanged(checked)

/** Keeps the typed email address (checked as it is typed). */
fun RegistrationViewModel.updateEmail(email: String) = saveEmail(email)

/** The date of birth as the form keeps it (dd-MM-yyyy, empty when none). */
val RegistrationViewModel.dateOfBirth: LiveData<String>
    get() = birthDate

/** The registration screen's analytics (the app's one Analytics service). */
val VeldezoRegisterFragment.analytics: Analytics
    get() = get()
