package pluginmanager

/** The plugins installed in a backend client. */
typealias PluginManager = io.github.jan.supabase.plugins.PluginManager
