package repository

/** The user's profile data, as the push service takes it injected: the profile repository (binding 19). */
typealias UserRepository = app.gps.ProfileRepository
