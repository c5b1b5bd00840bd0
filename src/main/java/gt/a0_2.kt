package gt

/** supabase-kt's realtime plugin, installed under the key "realtime". */
typealias a0_2 = io.github.jan.supabase.realtime.Realtime
