package ut

import io.ktor.client.plugins.api.ClientHook
import io.ktor.client.plugins.api.Send
import io.ktor.client.plugins.api.SetupRequest

/**
 * Ktor's client hooks of its plugin API, by the short names the plugin bodies use (the hooks
 * that the library does not export are reached as its objects).
 */
object g_2 {
    private fun libraryHook(name: String): ClientHook<*> =
        Class.forName("io.ktor.client.plugins.api.$name").getField("INSTANCE").get(null) as ClientHook<*>

    /** Runs for every request before it is sent (onRequest). */
    @JvmField
    val b: ClientHook<*> = libraryHook("RequestHook")

    /** Wraps the sending of a request (Send): the handler proceeds and may send again. */
    @JvmField
    val c: ClientHook<*> = Send

    /** Runs first when a request is set up (SetupRequest). */
    @JvmField
    val d: ClientHook<*> = SetupRequest

    /** Turns a response body into the requested type (transformResponseBody). */
    @JvmField
    val f: ClientHook<*> = libraryHook("TransformResponseBodyHook")
}
