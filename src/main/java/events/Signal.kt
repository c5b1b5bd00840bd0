package events

/** A value that carries no data: posting it tells the observers that something happened. */
object Signal {
    override fun toString(): String = "Signal"
}
