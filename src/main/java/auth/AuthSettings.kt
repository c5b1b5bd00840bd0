package auth

/** Settings of the backend client's auth plugin (the library's AuthConfig). */
typealias AuthSettings = io.github.jan.supabase.auth.AuthConfig
