package setup

/** The setup flow under the name the role, privacy, notifications and tracking steps use. */
typealias ProfileSetupViewModel = profilesetup.ProfileSetupFlowViewModel
