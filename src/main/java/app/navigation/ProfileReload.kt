package app.navigation

import app.profile.ProfileViewModel

/** Loads the profile screen again: its events (reloaded) and the profile. */
internal fun ProfileViewModel.reload() {
    refreshEvents(true) {}
    loadProfile()
}

