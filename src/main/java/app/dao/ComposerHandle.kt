package app.dao

/** The Compose runtime's composer as compiled-form bodies receive it. */
typealias ComposerHandle = androidx.compose.runtime.Composer
