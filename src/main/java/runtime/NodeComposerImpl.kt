package runtime

/** The composer implementation as the node-emitting callers cast to it; the runtime's Composer interface carries every member they use. */
typealias NodeComposerImpl = androidx.compose.runtime.Composer
