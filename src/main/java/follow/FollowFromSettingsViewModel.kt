package follow

/**
 * The view model behind following a participant from the settings (provider id 21): it takes
 * only the participants repository. It is [app.pincode.FollowPinCodeViewModel].
 */
typealias FollowFromSettingsViewModel = app.pincode.FollowPinCodeViewModel
