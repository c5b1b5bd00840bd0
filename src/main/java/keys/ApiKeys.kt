package keys

/** The backend client's realtime plugin (live channels); its companion installs it. */
typealias ApiKeys = io.github.jan.supabase.realtime.Realtime
