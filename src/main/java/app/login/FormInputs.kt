package app.login

import auth.FormState
import auth.RegistrationViewModel

/** The login form's saved values: the view model's form state, as the login callbacks name it. */
val RegistrationViewModel.inputs: FormState
    get() = savedState
