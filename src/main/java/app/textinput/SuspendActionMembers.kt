package app.textinput

import androidx.navigation.NavController

/** Closes the sheet on top (the compose-message sheet once its message is sent). */
internal fun NavController.dismiss() {
    popBackStack()
}

/** Closes the sheet on top (the compare-with sheet once its picks are published). */
internal fun NavController.close() {
    popBackStack()
}
