package app.close.jobs

import androidx.lifecycle.ViewModel
import androidx.navigation.NavController

// The click handlers of this package read a fragment's lazily made view model or nav controller
// through its lazy value (`fragment.viewModel.value`); the fragments expose the value itself, so
// the value of the value is the value.

/** This view model, as the value of the lazy that made it. */
internal val <T : ViewModel> T.value: T get() = this

/** This nav controller, as the value of the lazy that found it. */
internal val NavController.value: NavController get() = this
