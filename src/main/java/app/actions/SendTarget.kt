package app.actions

/** The producer side of a channel flow: what a collector sends the values it receives into. */
typealias SendTarget = kotlinx.coroutines.channels.ProducerScope<Any?>

/** A value passed from a collected flow to the channel flow that forwards it. */
typealias Payload = Any?
