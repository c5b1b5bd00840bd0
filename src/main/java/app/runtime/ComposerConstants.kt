package app.runtime

/** The slot-table constants (EMPTY: the value of a slot that holds nothing yet). */
typealias ComposerConstants = runtime.ComposerConstants
