/*
 * Empty class; its class object is handed to the privacy page factory in the pager adapter.
 */
package app.profile.setup;

public final class ProfileSetupPrivacyCompanion {
}
