package backend

import io.github.jan.supabase.logging.LogLevel

/** Defaults of the backend client. */
object ClientDefaults {
    /** Messages of this level and above are logged. */
    @JvmStatic
    val logLevel: LogLevel = LogLevel.INFO
}
