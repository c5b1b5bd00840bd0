package g

import androidx.activity.OnBackPressedCallback

/**
 * A back-press callback whose handling is [b]; [enabled] tells whether it takes part in back
 * handling from the start.
 */
abstract class v(enabled: Boolean) : OnBackPressedCallback(enabled) {

    /** Handles a back press. */
    abstract fun b()

    override fun handleOnBackPressed() = b()
}
