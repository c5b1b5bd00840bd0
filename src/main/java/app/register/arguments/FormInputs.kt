package app.register.arguments

import auth.FormState
import auth.RegistrationViewModel

/** The registration form's saved values: the view model's form state, as the listeners name it. */
val RegistrationViewModel.form: FormState
    get() = savedState
