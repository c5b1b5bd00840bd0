package profilesetup

/**
 * The privacy step of the profile setup as the view-model switch names it (provider id 37). It
 * is [setup.ProfilePrivacyViewModel].
 */
typealias ProfileSetupPrivacyViewModel = setup.ProfilePrivacyViewModel
