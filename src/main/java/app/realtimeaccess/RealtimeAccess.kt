package app.realtimeaccess

import app.realtime.LiveConnection
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.realtime.realtime

/** The realtime plugin of a backend client. */
object RealtimeAccess {
    /** The realtime connection of [client]. */
    fun realtimeOf(client: SupabaseClient): LiveConnection = LiveConnection.of(client.realtime)
}
