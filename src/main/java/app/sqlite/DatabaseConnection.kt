package app.sqlite

/** A connection to the app's SQLite database (androidx.sqlite's driver API, as Room uses it). */
typealias DatabaseConnection = androidx.sqlite.SQLiteConnection
