package subscribe

/** The Plus subscription screen's view model: the paywall's (see [paywall.PaywallViewModel]). */
typealias SubscribeViewModel = paywall.PaywallViewModel
