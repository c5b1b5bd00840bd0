package httpplugins

import functions.OneArgFunction
import httpclient.ClientScope

/**
 * A plugin of the HTTP client: [prepare] makes its instance from the configuration block given
 * for its [key], and [install] adds that instance to a client.
 */
interface Plugin {
    val key: Any
    fun prepare(configure: OneArgFunction): Any
    fun install(instance: Any, scope: ClientScope)
}
