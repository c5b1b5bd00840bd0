package factory

import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.auth.auth

/** The authentication plugin of a backend client. */
object ClientFactory {
    @JvmStatic
    fun from(client: SupabaseClient): Auth = client.auth
}
