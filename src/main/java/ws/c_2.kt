package ws

import io.github.jan.supabase.plugins.SupabasePlugin

/**
 * The edge-functions plugin of the backend client, installed under the key "functions".
 * The build serves no supabase-kt functions module, so this names the plugin type a client is
 * asked for; the app's client installs no such plugin, so the look-up reports it as missing.
 */
interface c_2 : SupabasePlugin<Any?>
