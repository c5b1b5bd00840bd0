package db

/** A connection to an SQLite database (AndroidX SQLite's driver connection). */
typealias DbConnection = androidx.sqlite.SQLiteConnection
