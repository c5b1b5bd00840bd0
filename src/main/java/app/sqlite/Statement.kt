package app.sqlite

/** A prepared SQLite statement (androidx.sqlite's driver API, as Room uses it). */
typealias Statement = androidx.sqlite.SQLiteStatement
