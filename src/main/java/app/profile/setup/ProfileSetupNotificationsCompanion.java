package app.profile.setup;

/**
 * Empty class; the pager adapter passes its class object to the notifications page factory.
 */
public final class ProfileSetupNotificationsCompanion {
}
