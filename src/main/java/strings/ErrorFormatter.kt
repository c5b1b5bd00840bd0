package strings

/** The message helpers (see [util.ErrorFormatter]), under the name the JSON adapters use. */
typealias ErrorFormatter = util.ErrorFormatter
