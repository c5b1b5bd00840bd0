/*
 * Builds the view binding for the material login fragment by looking up each required child view
 * by id in a fixed order and returning them together in one binding object. Before each lookup the
 * id being searched is recorded, so when a view is absent the nested checks fall through and that
 * last id names the missing view in the thrown exception. The root view must itself be a
 * CoordinatorLayout. One shared instance is exposed through the companion object.
 */
package app.login

import android.view.View
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.sportid.databinding.FragmentMaterialLoginBinding

/**
 * View binder for [FragmentMaterialLoginBinding]
 */
class MaterialLoginBindingFunction : (View) -> FragmentMaterialLoginBinding {

    /**
     * Lookups nest so a later view is searched only when every earlier one was found; for example,
     * if back and email exist but emailInput does not, id ends as R.id.emailInput and that name is
     * reported.
     */
    override fun invoke(view: View): FragmentMaterialLoginBinding {
        // Id of the view looked up last, reported when it is missing
        var id = R.id.back
        val back = ve.i_2.x(R.id.back, view) as ImageButton?
        if (back != null) {
            id = R.id.email
            val email = ve.i_2.x(R.id.email, view) as TextInputLayout?
            if (email != null) {
                id = R.id.emailInput
                val emailInput = ve.i_2.x(R.id.emailInput, view) as TextInputEditText?
                if (emailInput != null) {
                    id = R.id.forgotPasswordButton
                    val forgotPasswordButton = ve.i_2.x(R.id.forgotPasswordButton, view) as MaterialButton?
                    if (forgotPasswordButton != null) {
                        id = R.id.loginButton
                        val loginButton = ve.i_2.x(R.id.loginButton, view) as MaterialButton?
                        if (loginButton != null) {
                            id = R.id.loginButtonProgress
                            val loginButtonProgress = ve.i_2.x(R.id.loginButtonProgress, view) as ProgressBar?
                            if (loginButtonProgress != null) {
                                id = R.id.password
                                val password = ve.i_2.x(R.id.password, view) as TextInputLayout?
                                if (password != null) {
                                    id = R.id.passwordInput
                                    val passwordInput = ve.i_2.x(R.id.passwordInput, view) as TextInputEditText?
                                    if (passwordInput != null) {
                                        // The title id comes from the subscaleview library's R
                                        // class rather than the app's, so the layout must carry
                                        // that id.
                                        id = com.davemorrissey.labs.subscaleview.R.id.title
                                        val title = ve.i_2.x(
                                            com.davemorrissey.labs.subscaleview.R.id.title,
                                            view,
                                        ) as TextView?
                                        if (title != null) {
                                            // The root cast throws ClassCastException instead of
                                            // the missing-view error when the layout root is
                                            // another type.
                                            return FragmentMaterialLoginBinding(
                                                view as CoordinatorLayout,
                                                back,
                                                email,
                                                emailInput,
                                                forgotPasswordButton,
                                                loginButton,
                                                loginButtonProgress,
                                                password,
                                                passwordInput,
                                                title,
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the message carries the full resource name
        // of the first absent view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    companion object {
        /**
         * The binder keeps no state, so this single instance can be reused by every caller.
         */
        val INSTANCE = MaterialLoginBindingFunction()
    }
}
