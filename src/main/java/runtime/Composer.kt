package runtime

/** The Compose runtime's composer, under the name the compiled-form callers import. */
typealias Composer = androidx.compose.runtime.Composer
