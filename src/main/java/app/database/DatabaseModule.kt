package app.database

/** The backend client's database plugin (supabase-kt's Postgrest). */
typealias DatabaseModule = io.github.jan.supabase.postgrest.Postgrest
