package com.bugsnag.android

/**
 * The network connectivity that error reports look at: [i] starts watching network changes, [j]
 * says whether a network connection exists and [k] names the kind of network ("wifi", "cellular",
 * "none", "unknown").
 */
interface u_2 {
    fun i()

    fun j(): Boolean

    fun k(): String
}

/** Told each network change: whether connected, and the kind of network. */
typealias n_2 = (Boolean, String) -> Unit

/** The place error reports and sessions are sent to (the library's EndpointConfiguration). */
typealias t0_2 = EndpointConfiguration

/** Connectivity when the system gives no connectivity service. */
object c0_2 {
    /** Watches nothing, counts as connected and names the network "unknown". */
    @JvmField
    val d: u_2 = object : u_2 {
        override fun i() {}

        override fun j(): Boolean = true

        override fun k(): String = "unknown"
    }
}

/** Connectivity read from the system's [manager]; [callback] hears each change. */
class d0_2(manager: android.net.ConnectivityManager, callback: n_2?) : u_2 {
    private val connectivity = ConnectivityApi24(manager, callback)

    override fun i() = connectivity.registerForNetworkChanges()

    override fun j(): Boolean = connectivity.hasNetworkConnection()

    override fun k(): String = connectivity.retrieveNetworkAccessState()
}
