package app.pincode

import android.view.animation.Animation
import nu.veldezo.event_core.feature.pincode.FollowPinCodeFragment

/* Members of the follow-by-pin screen under the names its callbacks read them by. */

/** The screen's view model. */
internal fun FollowPinCodeFragment.getViewModel(): FollowPinCodeViewModel = viewModel

/** The shake played on the pin indicator when a code is refused. */
internal val FollowPinCodeFragment.animation: Animation
    get() = shakeAnimation

/** The screen's navigation, which the screen leaves and opens the followed participant with. */
internal val FollowPinCodeFragment.actionSheet: Lazy<androidx.navigation.NavController>
    get() = lazyDependency

/** Closes the screen on top (the pin code screen). */
internal fun androidx.navigation.NavController.dismiss() {
    popBackStack()
}

/** The screen's views. */
internal fun FollowPinCodeFragment.getBinding23() = binding
