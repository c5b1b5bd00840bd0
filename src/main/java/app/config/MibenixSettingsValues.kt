package app.config

/**
 * The settings screen's view model as its collectors read it, through the value of the screen's
 * lazily created view model.
 */
internal val MibenixSettingsViewModel.value: MibenixSettingsViewModel
    get() = this

/** The settings screen's adapter as its collectors read it (the value of the lazily built adapter). */
internal val mibenix.MibenixSettingsAdapter.value: mibenix.MibenixSettingsAdapter
    get() = this

/** The settings screen's navigation controller, looked up on first use. */
internal val nu.veldezo.event_core.feature.settings.mibenix.MibenixSettingsFragment.navArgs: Lazy<androidx.navigation.NavController>
    get() = lazy { androidx.navigation.fragment.NavHostFragment.findNavController(this) }

/** Goes up one screen. */
internal fun androidx.navigation.NavController.e(): Boolean = navigateUp()
