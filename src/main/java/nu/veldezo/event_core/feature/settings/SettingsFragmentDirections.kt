/*
 * Builds the NavDirections that the settings screen navigates with. Only the profile action
 * carries arguments; every other action is an ActionOnlyNavDirections holding just its action id,
 * with an empty argument bundle. The companion's factories are how callers get each action, so the
 * classes themselves are never named at call sites.
 */
package nu.veldezo.event_core.feature.settings

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.mylaps.eventapp.tamarackottawaraceweekend.R

/** The navigation actions of [SettingsFragment], as the navigation tools write them. */
class SettingsFragmentDirections private constructor() {

    /** Opens the profile [profile] of the event [eventInfo]; [createProfile] starts a new one. */
    data class ActionOpenProfileFromSettings(
        val eventInfo: Long,
        val profile: Long,
        val createProfile: Boolean,
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_open_profile_from_settings

        /**
         * A fresh Bundle is built on each read, so changing a returned bundle never alters this
         * data class's values.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                // These keys must match the destination's argument names, or the values are not
                // delivered under those names.
                putLong("eventInfo", eventInfo)
                putLong("profile", profile)
                putBoolean("createProfile", createProfile)
            }
    }

    companion object {
        @JvmStatic
        fun actionOpenBaseProfileFromSettings(): NavDirections =
            ActionOnlyNavDirections(R.id.action_open_base_profile_from_settings)

        /**
         * For example, (5, 9, false) gives the bundle eventInfo=5, profile=9, createProfile=false.
         * As a data class, two calls with equal values produce equal directions.
         */
        @JvmStatic
        fun actionOpenProfileFromSettings(eventInfo: Long, profile: Long, createProfile: Boolean): NavDirections =
            ActionOpenProfileFromSettings(eventInfo, profile, createProfile)

        @JvmStatic
        fun actionOpenNotifications(): NavDirections = ActionOnlyNavDirections(R.id.action_open_notifications)

        @JvmStatic
        fun actionOpenPrivacyPolicyFromSettings(): NavDirections =
            ActionOnlyNavDirections(R.id.action_open_privacy_policy_from_settings)

        @JvmStatic
        fun actionOpenTermsAndConditions(): NavDirections =
            ActionOnlyNavDirections(R.id.action_open_terms_and_conditions)

        @JvmStatic
        fun actionOpenDatesFromSetting(): NavDirections = ActionOnlyNavDirections(R.id.action_open_dates_from_setting)
    }
}
