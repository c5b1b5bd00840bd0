/*
 * Another subclass of the GPS status base that only forwards its four resource ids.
 */
package app.profile.setup;

public final class ProfileSetupGpsStatusVariant extends ProfileSetupGpsStatusBase {
    public ProfileSetupGpsStatusVariant(int statusRes, int descriptionRes, int colorRes, int actionRes) {
        super(statusRes, descriptionRes, colorRes, actionRes);
    }
}
