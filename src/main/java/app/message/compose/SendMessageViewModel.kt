package app.message.compose

import kotlinx.coroutines.flow.MutableStateFlow
import repository.MessageRepository

/** The compose-message view model that sends the message; it is [compose.MessageComposeViewModel]. */
typealias SendMessageViewModel = compose.MessageComposeViewModel

/** The screen state that the view model's work writes: its [compose.MessageComposeViewModel.state]. */
internal val SendMessageViewModel.mutableState: MutableStateFlow<compose.MessageComposeViewModel.State>
    get() = state

/** The store the message goes out through: the account's store, which keeps the cheer messages. */
internal val SendMessageViewModel.messageRepository: MessageRepository
    get() = accountRepository
