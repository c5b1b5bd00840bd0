package app.onboarding

/** The onboarding's view model, whose profile step the create-profile screen finishes. */
typealias CreateProfileViewModel = onboarding.OnboardingViewModel
