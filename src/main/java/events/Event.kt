package events

/** An event handed to a subscription: its [name] and an optional [value]. */
open class Event(@JvmField val name: String, @JvmField val value: Any? = null)
