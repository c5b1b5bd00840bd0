package app.profile.setup;

/**
 * Has no members. It is the type of the start-number fragment's Companion.
 */
public final class ProfileSetupStartNumberCompanion {
}
