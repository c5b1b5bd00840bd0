package registration

import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar

/**
 * Base of the registration screens: errors are shown in a message banner over the form.
 */
open class RegistrationFragment(@LayoutRes layoutId: Int = 0) : Fragment(layoutId) {

    /** The banner of this screen, made on use for the view that the screen has then. */
    val messageBanner: Lazy<MessageBanner>
        get() = lazy(LazyThreadSafetyMode.NONE) { MessageBanner(requireView()) }

    /** A dismissable message shown at the bottom of [view]. */
    class MessageBanner(private val view: View) {

        private var message: CharSequence = ""

        fun setMessage(message: CharSequence) {
            this.message = message
        }

        fun show() {
            Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
        }
    }
}
