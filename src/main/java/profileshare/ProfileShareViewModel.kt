package profileshare

/**
 * The share step of the profile setup as the view-model switch names it (provider id 26). It is
 * [setup.ProfileShareViewModel].
 */
typealias ProfileShareViewModel = setup.ProfileShareViewModel
