package app.realtime

/** The presence settings of a realtime channel. */
class PresenceOptions {
    /** The key this client's presence is tracked under. */
    @JvmField
    var key: String = ""

    /** Whether presence is tracked on the channel. */
    @JvmField
    var enabled: Boolean = false
}
