package w2

import android.view.View
import android.view.inputmethod.BaseInputConnection
import app.profile.setup.ProfileSetupTask

/**
 * Text input through view [a]: the plain input connection used for key events is made on first
 * use (ProfileSetupTask kind 23) and kept.
 */
class t_2(@JvmField val a: View) {

    val baseInputConnection: BaseInputConnection by lazy(LazyThreadSafetyMode.NONE) {
        ProfileSetupTask(23, this).invoke() as BaseInputConnection
    }
}
