package repositories

import dao.ChatDao

/** The chat service's chats, read from [chatDao] (their members, live). */
class ChatRepositoryImpl(@JvmField val chatDao: ChatDao)
