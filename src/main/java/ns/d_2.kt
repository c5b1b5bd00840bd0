package ns

/** The supabase client (its plugins, auth, database and realtime access). */
typealias d_2 = io.github.jan.supabase.SupabaseClient
