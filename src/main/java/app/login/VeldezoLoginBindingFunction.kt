/*
 * Builds the view binding for the Veldezo login fragment, where email and password are each one
 * VeldezoInput instead of a layout plus separate text field. Required child views are looked up by
 * id one at a time, and the id of the current lookup is kept so the exception for a missing view
 * names the first view that was absent.
 */
package app.login

import android.view.View
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.button.MaterialButton
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.shared.components.VeldezoInput
import nu.veldezo.sportid.databinding.FragmentVeldezoLoginBinding

/**
 * View binder for [FragmentVeldezoLoginBinding]
 */
class VeldezoLoginBindingFunction : (View) -> FragmentVeldezoLoginBinding {

    /**
     * Each lookup runs only after all earlier ones succeed; for example, if password is missing,
     * id holds R.id.password and no later id is tried.
     */
    override fun invoke(view: View): FragmentVeldezoLoginBinding {
        // Id of the view looked up last, reported when it is missing
        var id = R.id.back
        val back = ve.i_2.x(R.id.back, view) as ImageButton?
        if (back != null) {
            id = R.id.email
            // A layout whose email view is not a VeldezoInput fails this cast with
            // ClassCastException rather than the missing-view error.
            val email = ve.i_2.x(R.id.email, view) as VeldezoInput?
            if (email != null) {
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
                            val password = ve.i_2.x(R.id.password, view) as VeldezoInput?
                            if (password != null) {
                                id = com.davemorrissey.labs.subscaleview.R.id.title
                                val title = ve.i_2.x(
                                    com.davemorrissey.labs.subscaleview.R.id.title,
                                    view,
                                ) as TextView?
                                if (title != null) {
                                    return FragmentVeldezoLoginBinding(
                                        view as CoordinatorLayout,
                                        back,
                                        email,
                                        forgotPasswordButton,
                                        loginButton,
                                        loginButtonProgress,
                                        password,
                                        title,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; a view of the wrong type fails earlier at its
        // cast.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    companion object {
        val INSTANCE = VeldezoLoginBindingFunction()
    }
}
