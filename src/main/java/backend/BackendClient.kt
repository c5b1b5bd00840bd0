package backend

import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.SupabaseClientConfig
import io.github.jan.supabase.SupabaseSerializer

/** The client of the app's data backend (a supabase-kt client). */
typealias BackendClient = SupabaseClient

/** A backend client built from a finished [config]; supabase-kt's own client does the work. */
class BackendClientImpl(val clientConfig: SupabaseClientConfig) : SupabaseClient by BackendClients.create(clientConfig)

/** Encodes and decodes the bodies that the backend client sends and receives. */
typealias BackendSerializer = SupabaseSerializer

/** Supplies the access token of the signed-in user to the backend client (none: the API key). */
typealias ClientHooks = (suspend () -> String?)?
