package app.ui.holder2

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.facebook.login.DeviceAuthDialog

/*
 * Members of the screens that ClickHandler reads under the names it uses for them.
 */

/**
 * The navigation controller of the nav host that holds this fragment (the screens read it lazily
 * under other names; this resolves the same controller).
 */
internal val Fragment.navigationController: NavController
    get() = NavHostFragment.findNavController(this)

/** Leaves the current screen: pops it off the back stack. */
internal fun NavController.navigateBack(): Boolean = popBackStack()

/**
 * Closes the login dialog from its cancel button: the dialog's own dismiss handling reports the
 * login as cancelled.
 */
internal fun DeviceAuthDialog.r() {
    dismiss()
}

/** Closes this bottom sheet (or other dialog fragment). */
internal fun DialogFragment.h() {
    dismiss()
}
