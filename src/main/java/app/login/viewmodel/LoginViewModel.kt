package app.login.viewmodel

/**
 * The login screen's view model (LoginActivity's `viewModel`), under the name that the login
 * screen's dependency lookup imports: the account forms' RegistrationViewModel.
 */
typealias LoginViewModel = auth.RegistrationViewModel
