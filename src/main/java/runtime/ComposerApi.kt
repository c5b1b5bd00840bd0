package runtime

/** The Compose runtime's composer as compiled-form bodies receive it and pass it on. */
typealias ComposerApi = androidx.compose.runtime.Composer
