package app.dao

/** The shared state of a recomposer (the same class as [runtime.RecomposerCore]). */
typealias RecomposerCore = runtime.RecomposerCore
