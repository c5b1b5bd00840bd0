package chat

/** A chat member's role as the app user sees it: the app user themself, or another chat user. */
enum class ChatRole {
    APP_USER,
    CHAT_USER,
}
