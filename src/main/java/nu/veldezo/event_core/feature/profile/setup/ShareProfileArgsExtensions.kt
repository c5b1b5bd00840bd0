package nu.veldezo.event_core.feature.profile.setup

import app.profile.setup.ProfileSetupShareProfileArgs

/** Whether the shared profile is private. */
val ProfileSetupShareProfileArgs.private: Boolean
    get() = isPrivate

/**
 * The notifications step's last-page flag: its kind 0 action reads the Boolean argument, so the
 * lazy value is that Boolean.
 */
internal fun lazy(initializer: app.profile.setup.ProfileSetupNotificationsAction): Lazy<Boolean> =
    kotlin.lazy { initializer.e() as Boolean }
