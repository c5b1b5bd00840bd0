package runtime

/** The Compose runtime's composer as compiled-form bodies of screens receive it. */
typealias UiComposer = androidx.compose.runtime.Composer
