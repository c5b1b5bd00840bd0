package app.dao

/** The composer that runs a composition, reached through Compose's Composer interface. */
typealias ComposerImpl = androidx.compose.runtime.Composer
