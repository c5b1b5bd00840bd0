package common

/** A client connected to a system service; [getService] is the service's interface. */
interface ServiceClient {
    fun getService(): Any?
}
