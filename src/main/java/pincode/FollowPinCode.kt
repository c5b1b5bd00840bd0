package pincode

import app.pincode.PinCodeObserver
import app.pincode.PinCodeUiAction

/** The follow-by-pin screen's loading overlay (kind 0) and pin indicator (kind 1). */
typealias FollowPinCodeCallbacks = PinCodeUiAction

/** The follow-by-pin screen's wrong-pin shake (kind 0) and found-participant navigation (kind 1). */
typealias FollowPinCodeEventCallbacks = PinCodeObserver
