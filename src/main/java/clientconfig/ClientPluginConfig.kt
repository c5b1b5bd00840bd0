package clientconfig

import backend.ClientDefaults
import io.github.jan.supabase.plugins.MainConfig

/**
 * A backend plugin's configuration block that gives the plugin the client's log level.
 * Kind 4 configures the database (PostgREST) plugin, kind 5 the service keys plugin.
 */
class ClientPluginConfig(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(config: Any?) {
        when (kind) {
            4, 5 -> (config as MainConfig).logLevel = ClientDefaults.logLevel
            else -> throw IllegalArgumentException("Unknown plugin config kind $kind")
        }
    }
}
