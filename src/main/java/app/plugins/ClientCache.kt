package app.plugins

import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.postgrest.Postgrest
import io.github.jan.supabase.postgrest.postgrest

/** The plugins that a backend client installed, looked up by kind. */
object ClientCache {
    /** The database (Postgrest) plugin of [client]. */
    fun postgrestOf(client: SupabaseClient): Postgrest = client.postgrest
}
