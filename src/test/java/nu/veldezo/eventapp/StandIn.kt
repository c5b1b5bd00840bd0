package nu.veldezo.eventapp

import java.net.HttpURLConnection
import java.net.URL

/** The backend stand-in (stubs/backend.py on 127.0.0.1:8080, which CI starts) as the tests fill it. */
object StandIn {

    /** Keeps [json] at [path] of the stand-in, which then serves it to the app. */
    fun put(path: String, json: String) {
        val connection = URL("http://127.0.0.1:8080$path").openConnection() as HttpURLConnection
        connection.requestMethod = "PUT"
        connection.doOutput = true
        connection.outputStream.use { it.write(json.toByteArray()) }
        check(connection.responseCode == 200) { "the stand-in refused $path: ${connection.responseCode}" }
    }

    /** What the stand-in now holds at [path] (as the app changed it). */
    fun get(path: String): String = URL("http://127.0.0.1:8080$path").readText()
}
