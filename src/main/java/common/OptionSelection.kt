package common

/** The purchase option chosen on the Plus subscription screen (see [paywall.PaywallOption]). */
typealias OptionSelection = paywall.PaywallOption
