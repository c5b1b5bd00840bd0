package w2

import android.view.inputmethod.InputMethodManager
import app.profile.setup.ProfileSetupTask

/**
 * The input method manager for the text fields shown in view [a]; it is looked up from the view's
 * context on first use (ProfileSetupTask kind 22) and kept.
 */
class m_2(@JvmField val a: Any) {

    private val manager: InputMethodManager by lazy(LazyThreadSafetyMode.NONE) {
        ProfileSetupTask(22, this).invoke() as InputMethodManager
    }

    /** The input method manager. */
    fun q(): InputMethodManager = manager
}
