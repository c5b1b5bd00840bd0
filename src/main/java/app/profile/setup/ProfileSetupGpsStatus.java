/*
 * Two fixed GPS status presets, each passing four resource ids (status text, description, color,
 * action label) to the shared base. ENABLED pairs the permission description with a
 * grant-permission action, and DISABLED pairs the general description with an enable-GPS action.
 */
package app.profile.setup;

import com.mylaps.eventapp.tamarackottawaraceweekend.R;

public final class ProfileSetupGpsStatus extends ProfileSetupGpsStatusBase {
    public static final ProfileSetupGpsStatus ENABLED = new ProfileSetupGpsStatus(R.string.profile_setup_gps_status_enabled, R.string.profile_setup_gps_permission_description, R.color.gps_enabled, R.string.profile_setup_gps_grant_permission);
    public static final ProfileSetupGpsStatus DISABLED = new ProfileSetupGpsStatus(R.string.profile_setup_gps_status_disabled, R.string.profile_setup_gps_description, R.color.gps_disabled, R.string.profile_setup_gps_enable_gps);

    public ProfileSetupGpsStatus(int statusRes, int descriptionRes, int colorRes, int actionRes) {
        super(statusRes, descriptionRes, colorRes, actionRes);
    }
}
