package app.ui.views

import nu.veldezo.event_core.feature.email_validation.EmailValidationFragment

// Members of the e-mail validation screen that the code of this package reads under the names
// it was written with.

/** The navigation of the sheet the screen is shown in. */
internal val EmailValidationFragment.actionSheet: androidx.navigation.NavController
    get() = navController

/** Closes the sheet on top (popBackStack). */
internal fun androidx.navigation.NavController.dismiss() {
    popBackStack()
}
