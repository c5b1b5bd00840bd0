package app.realtime

/** The broadcast settings of a realtime channel. */
class BroadcastOptions {
    /** Whether the server acknowledges each broadcast. */
    @JvmField
    var acknowledge: Boolean = false

    /** Whether the channel receives its own broadcasts. */
    @JvmField
    var receiveOwn: Boolean = false
}
