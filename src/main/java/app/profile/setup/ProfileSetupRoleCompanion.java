/*
 * Empty class; its class object is handed to the role page factory in the pager adapter.
 */
package app.profile.setup;

public final class ProfileSetupRoleCompanion {
}
