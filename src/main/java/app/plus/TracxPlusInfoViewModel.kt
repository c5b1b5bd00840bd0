package app.plus

/**
 * The Plus paywall's view model under the name the info sheet's callers import: its analytics,
 * its info panel ([paywall.PaywallViewModel.infoVisible]) and the purchase.
 */
typealias TracxPlusInfoViewModel = paywall.PaywallViewModel
