package app.message.compose

/** The compose-message view model; it is [compose.MessageComposeViewModel]. */
typealias MessageComposeViewModel = compose.MessageComposeViewModel
