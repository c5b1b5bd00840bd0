package app.runtime

/** The slot-table constants under the name that holds the lower-case `empty`. */
typealias ComposerDefaults = runtime.Composers
