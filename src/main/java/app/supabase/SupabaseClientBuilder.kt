package app.supabase

/** The backend (supabase-kt) client, as the GPS ping repository names it. */
typealias SupabaseClientBuilder = backend.BackendClient
