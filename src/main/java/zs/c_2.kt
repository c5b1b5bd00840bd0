package zs

/**
 * What installs a supabase plugin: its key, config and how it creates the plugin for a client
 * (`g`, an extension in the caller's package).
 */
typealias c_2 = io.github.jan.supabase.plugins.SupabasePluginProvider<*, *>
