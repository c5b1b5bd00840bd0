package profile

/** The profile screen's view model, with the profile repository it reads. */
typealias ProfileViewModel = app.profile.ProfileViewModel
