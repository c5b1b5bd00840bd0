package app.runtime

/** Compose's composer, under the name the compiled-form callers of this package use. */
typealias Composer = androidx.compose.runtime.Composer
