package app.lifecycle

import androidx.activity.OnBackPressedDispatcher

/**
 * A screen's back-press dispatcher (AndroidX's [OnBackPressedDispatcher]); [fallback] runs when
 * back is pressed and no enabled callback takes it.
 */
class ViewModelStoreHolder(fallback: Runnable?) {

    @JvmField
    val dispatcher: OnBackPressedDispatcher = OnBackPressedDispatcher(fallback)

    /** Hands a back press to the enabled callbacks, or to the fallback. */
    fun onBackPressed() = dispatcher.onBackPressed()
}
