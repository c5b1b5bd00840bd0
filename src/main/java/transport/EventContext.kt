package transport

/** Where stored events are sent: the backend's name, the priority and the backend's extras. */
data class EventContext(val backendName: String, val priority: Int, val extras: ByteArray?)
