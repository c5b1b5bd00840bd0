package app.screens

/** A token issued by the backend (for example for push messages or a session). */
data class ServerToken(val token: String)
