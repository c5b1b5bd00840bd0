package network

/** The settings of the data backend's Postgrest plugin (its request timeout ...). */
typealias ClientSettings = io.github.jan.supabase.postgrest.Postgrest.Config
