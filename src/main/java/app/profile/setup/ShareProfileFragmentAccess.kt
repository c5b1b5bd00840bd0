package app.profile.setup

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupShareProfileFragment
import setup.ProfileShareViewModel

/** The share step's view model, as its buttons read it. */
internal val ProfileSetupShareProfileFragment.viewModel: ProfileShareViewModel
    get() = shareProfileViewModel

/** The share step's navigation controller. */
internal val ProfileSetupShareProfileFragment.navController: NavController
    get() = findNavController()
