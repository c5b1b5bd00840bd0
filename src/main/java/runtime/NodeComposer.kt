package runtime

/** The Compose runtime's composer as the node-emitting callers name it. */
typealias NodeComposer = androidx.compose.runtime.Composer
