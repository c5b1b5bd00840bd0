package runtime

/** The Compose runtime's composer as compiled-form bodies cast it to drive their groups and nodes. */
typealias ComposerState = androidx.compose.runtime.Composer
