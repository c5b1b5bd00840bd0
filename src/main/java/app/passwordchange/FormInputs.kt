package app.passwordchange

import auth.FormState
import auth.RegistrationViewModel

/** The password form's saved values: the view model's form state, as the handlers name it. */
val RegistrationViewModel.form: FormState
    get() = savedState
