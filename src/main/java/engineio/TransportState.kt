package engineio

/** The states of a transport of the realtime connection, in the order it passes them. */
enum class TransportState {
    OPENING,
    OPEN,
    CLOSED,
    PAUSED,
}
