package app.profile.setup

import nu.veldezo.event_core.feature.profile.setup.ProfileSetupImageFragment

/** The companion of the profile setup image page (the same object as [ProfileSetupImageFragment.Companion]). */
typealias ProfileSetupImageCompanion = ProfileSetupImageFragment.Companion
