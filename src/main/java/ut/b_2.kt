package ut

/** The builder that a Ktor client plugin's body runs on (ClientPluginBuilder). */
typealias b_2 = io.ktor.client.plugins.api.ClientPluginBuilder<*>
