package listeners

/** Identifies a registered listener: the listener and the kind of registration. */
data class ListenerToken(val listener: Any?, val tag: String)
