package com.google.android.gms.internal.location

/**
 * The registration of a location listener: whether it is still active ([b]), its registration
 * (a listeners.ListenerRegistration, [c]) and the client it was registered with (a [d_2], [d]).
 */
class ListenerState(@JvmField var b: Boolean, @JvmField val c: Any?, @JvmField val d: Any?)

/** A location listener's callback holder with its registration state [f]. */
class k_2(@JvmField val f: ListenerState)

/** A client of a Google Play services API (the library's GoogleApi). */
typealias d_2 = com.google.android.gms.common.api.GoogleApi<*>
