package subscribe

/** What the Plus subscription screen shows: the paywall's state (see [paywall.PaywallState]). */
typealias SubscribeUiState = paywall.PaywallState
