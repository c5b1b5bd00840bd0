package app.dao

/** Compose's composer. */
typealias Composer = androidx.compose.runtime.Composer
