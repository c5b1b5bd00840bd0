package db

/** A prepared SQLite statement (AndroidX SQLite's driver statement). */
typealias DbStatement = androidx.sqlite.SQLiteStatement
