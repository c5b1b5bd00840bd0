package app.runtime

/** The composer that runs a composition (Compose's Composer; the callers reach it only through its interface). */
typealias ComposerImpl = androidx.compose.runtime.Composer
