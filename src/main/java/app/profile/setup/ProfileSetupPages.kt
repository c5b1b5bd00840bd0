package app.profile.setup

import nu.veldezo.event_core.feature.profile.setup.ProfileSetupGpsFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupImageFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupLiveTrackingFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupNotificationsFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupPrivacyFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupRoleFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupStartNumberFragment

// The profile-setup pages as the pager adapter hands them to ProfileSetupDispatcherFunction: each
// page is the companion of its fragment, which the function reference is bound to.

typealias ProfileSetupNotificationsPage = ProfileSetupNotificationsFragment.Companion
typealias ProfileSetupRolePage = ProfileSetupRoleFragment.Companion
typealias ProfileSetupStartNumberPage = ProfileSetupStartNumberFragment.Companion
typealias ProfileSetupLiveTrackingPage = ProfileSetupLiveTrackingFragment.Companion
typealias ProfileSetupGpsPage = ProfileSetupGpsFragment.Companion
typealias ProfileSetupPrivacyPage = ProfileSetupPrivacyFragment.Companion
typealias ProfileSetupImagePage = ProfileSetupImageFragment.Companion

/** A new live-tracking page; [isLastPage] goes under "extra_is_last_page", where the step reads it. */
fun ProfileSetupLiveTrackingPage.newInstance(isLastPage: Boolean): ProfileSetupLiveTrackingFragment =
    ProfileSetupLiveTrackingFragment().apply {
        arguments = androidx.core.os.bundleOf("extra_is_last_page" to isLastPage)
    }

/** A new GPS page; [isLastPage] goes under "extra_is_last_page", where the step reads it. */
fun ProfileSetupGpsPage.newInstance(isLastPage: Boolean): ProfileSetupGpsFragment =
    ProfileSetupGpsFragment().apply {
        arguments = androidx.core.os.bundleOf("extra_is_last_page" to isLastPage)
    }
