package app.pincode

import android.view.animation.Animation
import nu.veldezo.event_core.feature.pincode.FollowPinCodeFragment

/* Members of the follow-by-pin screen under the names its callbacks read them by. */

/** The screen's view model. */
internal fun FollowPinCodeFragment.getViewModel(): FollowPinCodeViewModel = viewModel

/** The shake played on the pin indicator when a code is refused. */
internal val FollowPinCodeFragment.animation: Animation
    get() = shakeAnimation
