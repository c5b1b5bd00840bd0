package app.services

import dao.ChatMessageDao

/**
 * The chat service's messages as the viewers read them: the table access [chatMessageDao]
 * (the same one that [app.imageloader.ChatMessageService] writes through).
 */
class ChatMessageStore(@JvmField val chatMessageDao: ChatMessageDao)
