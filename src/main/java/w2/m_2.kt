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

    /** The edit buffer of the text field that the input method edits in this view. */
    private val editProcessor = androidx.compose.ui.text.input.EditProcessor()

    /**
     * Applies the input method's edit [commands] to the field's edit buffer and returns the
     * field's new value.
     */
    fun n(commands: List<*>): androidx.compose.ui.text.input.TextFieldValue =
        editProcessor.apply(commands.filterIsInstance<androidx.compose.ui.text.input.EditCommand>())
}
