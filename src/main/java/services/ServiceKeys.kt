package services

import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.plugins.MainConfig
import io.github.jan.supabase.plugins.SupabasePlugin
import io.github.jan.supabase.plugins.SupabasePluginProvider

/**
 * A backend client plugin that keeps the client's service keys settings ([MainConfig]: custom
 * URL, token and log level of the keys service). The backend client installs it under [key].
 */
class ServiceKeys(
    override val config: MainConfig,
    override val supabaseClient: SupabaseClient,
) : SupabasePlugin<MainConfig> {

    companion object : SupabasePluginProvider<MainConfig, ServiceKeys> {
        override val key: String = "keys"

        override fun createConfig(init: MainConfig.() -> Unit): MainConfig = MainConfig().apply(init)

        override fun create(supabaseClient: SupabaseClient, config: MainConfig): ServiceKeys =
            ServiceKeys(config, supabaseClient)
    }
}
