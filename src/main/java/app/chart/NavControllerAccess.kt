package app.chart

import androidx.navigation.NavController
import shared.ReplaySharedViewModel

/** The replay overview's nav controller, which it holds by a lazy delegate, read as that lazy's value. */
val NavController.value: NavController
    get() = this

/** The shared replay view model, which the replay overview holds by a lazy delegate, read as that lazy's value. */
val ReplaySharedViewModel.value: ReplaySharedViewModel
    get() = this
