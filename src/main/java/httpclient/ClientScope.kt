package httpclient

import httpattributes.AttributeMap

/** An HTTP client as its plugins see it: its shared [attributes] and its configuration. */
interface ClientScope {
    val attributes: AttributeMap
    val config: ClientConfig

    /** The configuration blocks given for the client's plugins, by plugin key. */
    interface ClientConfig {
        val pluginConfigs: Map<Any, Any>
    }
}
