package app.ui.holder2

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.profile.setup.ProfileSetupNotificationsAction
import com.facebook.login.DeviceAuthDialog
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupGpsFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupLiveTrackingFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupNotificationsFragment
import profilesetup.ProfileSetupFlowViewModel
import setup.ProfileNotificationsViewModel

/*
 * Members of the screens that ClickHandler reads under the names it uses for them.
 */

/**
 * The navigation controller of the nav host that holds this fragment (the screens read it lazily
 * under other names; this resolves the same controller).
 */
internal val Fragment.navigationController: NavController
    get() = NavHostFragment.findNavController(this)

/** Leaves the current screen: pops it off the back stack. */
internal fun NavController.navigateBack(): Boolean = popBackStack()

/**
 * Closes the login dialog from its cancel button: the dialog's own dismiss handling reports the
 * login as cancelled.
 */
internal fun DeviceAuthDialog.r() {
    dismiss()
}

/** Closes this bottom sheet (or other dialog fragment). */
internal fun DialogFragment.h() {
    dismiss()
}

/** The profile setup flow that the location step continues. */
internal val ProfileSetupGpsFragment.viewModel: ProfileSetupFlowViewModel
    get() = setupViewModel

/**
 * Whether the location step is the last page of the setup, as its arguments say (an edit of a
 * single setting opens just that page); false when they don't say.
 */
internal val ProfileSetupGpsFragment.isEditing: Boolean
    get() = arguments?.getBoolean("extra_is_last_page", false) ?: false

/** The profile setup flow that the live tracking step continues. */
internal val ProfileSetupLiveTrackingFragment.viewModel: ProfileSetupFlowViewModel
    get() = profileViewModel

/** Whether the live tracking step is the last page of the setup. */
internal val ProfileSetupLiveTrackingFragment.isEditing: Boolean
    get() = isLastStep as Boolean

/** The notification choices of the notifications step. */
internal val ProfileSetupNotificationsFragment.viewModel: ProfileNotificationsViewModel
    get() = setupNotificationsViewModel

/**
 * Keeps the two notification choices of the setup ([general] news and [liveTracking] updates,
 * by their channel ids) and then continues the setup through [onSaved].
 */
internal fun ProfileNotificationsViewModel.saveNotificationSettings(
    general: Boolean,
    liveTracking: Boolean,
    onSaved: ProfileSetupNotificationsAction,
) {
    notificationPermissions.value = mapOf("general" to general, "live_tracking" to liveTracking)
    onSaved.e()
}
