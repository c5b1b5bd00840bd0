package app.ui.dispatch

import java.util.UUID

/** The key of the compose-message sheet's sent-message effect: the id of the message once sent. */
internal val compose.MessageComposeViewModel.State.id: UUID?
    get() = messageId
