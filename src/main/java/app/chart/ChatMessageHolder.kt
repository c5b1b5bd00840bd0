package app.chart

/**
 * The compose-message sheet's state as the sent-message step reads it: its [messageId] is the
 * uuid of the message just sent, null until the send is done.
 */
typealias ChatMessageHolder = compose.MessageComposeViewModel.State
