package apiclient

import io.github.jan.supabase.SupabaseNetworkConfig

/**
 * The backend client's HTTP module: the Ktor client that sends the backend requests with the
 * network [settings] (among them the request timeout that every request gets).
 */
class ApiModule(@JvmField val settings: SupabaseNetworkConfig)
