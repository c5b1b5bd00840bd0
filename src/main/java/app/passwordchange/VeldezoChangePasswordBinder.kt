/*
 * Exposes the view binding's bind function as a reusable (View) -> binding value for the Veldezo
 * change-password fragment.
 */
package app.passwordchange

import android.view.View

import nu.veldezo.sportid.databinding.FragmentVeldezoChangePasswordBinding

object VeldezoChangePasswordBinder {

    val BINDER: (View) -> FragmentVeldezoChangePasswordBinding = FragmentVeldezoChangePasswordBinding::bind
}
