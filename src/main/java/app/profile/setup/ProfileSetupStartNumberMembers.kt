package app.profile.setup

import nu.veldezo.event_core.feature.profile.setup.ProfileSetupStartNumberFragment
import profilesetup.ProfileSetupFlowViewModel

// Members of the start number step that its observers and click listeners reach.

/** Whether this step is the last page of the setup (its "extra_is_last_page" argument; false when absent). */
internal val ProfileSetupStartNumberFragment.lazyLoader: Lazy<Boolean>
    get() = lazyOf(arguments?.getBoolean("extra_is_last_page", false) ?: false)

/** The setup flow that the step moves on (the setup graph's shared view model). */
internal val ProfileSetupStartNumberFragment.activityViewModel: Lazy<ProfileSetupFlowViewModel>
    get() = lazyOf(viewModel)

/** The step is done: the last one closes the flow, any other one moves to the next page. */
internal fun ProfileSetupFlowViewModel.goToNextStep(isLastStep: Boolean) = onContinue(isLastStep)
