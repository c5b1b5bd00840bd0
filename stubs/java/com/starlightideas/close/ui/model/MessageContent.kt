// Part of the stand-in for the chat channel SDK (the SDK is not served): the entries that the
// chat's image viewer pages through.
package com.starlightideas.close.ui.model

import app.db.QueueItem
import model.ChatMessage

/** One page of the chat's image viewer: a sent chat message or a photo message still queued for upload. */
sealed class MessageContent

/** A chat message (an image or a video) that the chat holds. */
class ChatMessageContent(val message: ChatMessage) : MessageContent()

/** A photo message that waits in the upload queue ([item]) and is not sent yet. */
class QueuedChatMessageContent(val item: QueueItem) : MessageContent()
