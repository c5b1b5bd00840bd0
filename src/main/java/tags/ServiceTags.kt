package tags

import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.plugins.MainConfig
import io.github.jan.supabase.plugins.SupabasePlugin
import io.github.jan.supabase.plugins.SupabasePluginProvider

/**
 * A backend client plugin that keeps the client's service tags settings ([MainConfig]: custom
 * URL, token and log level of the tags service). The backend client installs it under [key].
 */
class ServiceTags(
    override val config: MainConfig,
    override val supabaseClient: SupabaseClient,
) : SupabasePlugin<MainConfig> {

    companion object : SupabasePluginProvider<MainConfig, ServiceTags> {
        override val key: String = "tags"

        override fun createConfig(init: MainConfig.() -> Unit): MainConfig = MainConfig().apply(init)

        override fun create(supabaseClient: SupabaseClient, config: MainConfig): ServiceTags =
            ServiceTags(config, supabaseClient)
    }
}
