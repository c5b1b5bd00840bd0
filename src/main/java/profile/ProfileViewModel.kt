package profile

/**
 * The view model that the profile setup's privacy step starts its "continue" work with: it reads
 * the profile (through its repository) to choose between pin code setup and the next page.
 */
typealias ProfileViewModel = setup.ProfilePrivacyViewModel
