package cache

import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.realtime.Realtime
import io.github.jan.supabase.realtime.realtime

/** The realtime plugin of a backend client. */
object ClientCache {
    @JvmStatic
    fun from(client: SupabaseClient): Realtime = client.realtime
}
