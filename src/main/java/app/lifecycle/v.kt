package app.lifecycle

import androidx.activity.BackEventCompat
import androidx.activity.OnBackPressedCallback

/**
 * AndroidX's [OnBackPressedCallback] with its steps under short names: [d] the back gesture
 * started, [c] it progressed, [b] back was pressed (the gesture completed), [a] it was cancelled.
 */
abstract class v(enabled: Boolean) : OnBackPressedCallback(enabled) {

    open fun a() {}

    abstract fun b()

    open fun c(backEvent: BackEventCompat) {}

    open fun d(backEvent: BackEventCompat) {}

    override fun handleOnBackStarted(backEvent: BackEventCompat) = d(backEvent)

    override fun handleOnBackProgressed(backEvent: BackEventCompat) = c(backEvent)

    override fun handleOnBackPressed() = b()

    override fun handleOnBackCancelled() = a()
}
