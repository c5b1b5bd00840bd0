package listeners

/** A listener registered with a service; [token] identifies it when it is removed. */
class ListenerRegistration(@JvmField val token: ListenerToken?)
