package runtime

/** The Compose runtime's composer as compiled-form bodies cast their composer argument to restart it. */
typealias ComposerCore = androidx.compose.runtime.Composer
