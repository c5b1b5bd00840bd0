/*
 * Exposes the view binding's bind function as a reusable (View) -> binding value for the Material
 * change-password fragment.
 */
package app.passwordchange

import android.view.View

import nu.veldezo.sportid.databinding.FragmentMaterialChangePasswordBinding

object MaterialChangePasswordBinder {

    val BINDER: (View) -> FragmentMaterialChangePasswordBinding = FragmentMaterialChangePasswordBinding::bind
}
