package plugin

/** The backend client's database (PostgREST) plugin; its companion installs it. */
typealias BackendPlugin = io.github.jan.supabase.postgrest.Postgrest
