package markers

/** The backend client's authentication plugin (sessions); its companion installs it. */
typealias ServiceMarkers = io.github.jan.supabase.auth.Auth
