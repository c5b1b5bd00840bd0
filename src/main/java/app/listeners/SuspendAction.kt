package app.listeners

/** A listener that is handed one loaded value (a chat, a public image ...). */
typealias SuspendAction = (Any?) -> Any?
