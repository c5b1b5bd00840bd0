package chatstatus

/** Told that the chat message with the given uuid changed, so its row is drawn again when it shows. */
fun interface MessageChangeListener {
    fun notifyMessageChangedIfPossible(uuid: String)
}

/**
 * Which chat messages the user has switched (for example to show their read status): by message
 * uuid; a missing entry counts as on. [listener] redraws a message after a switch.
 */
class ReadStatusTracker(val listener: MessageChangeListener) {
    val messageToggles: MutableMap<String, Boolean> = HashMap()

    /** Whether the message [uuid] is switched on. */
    fun isToggled(uuid: String): Boolean = messageToggles[uuid] ?: true
}
