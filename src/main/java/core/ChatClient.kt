package core

/**
 * The chat's client: the value that the chat repository's factory reads from its injection
 * binding and hands to [services.ChatRepository]. Nothing in the app calls it yet, so it carries
 * no members.
 */
class ChatClient
