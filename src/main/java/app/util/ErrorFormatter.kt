package app.util

/** Inflating rows and writing the messages of failed checks (see [util.ErrorFormatter]), under the name this package's adapters use. */
typealias ErrorFormatter = util.ErrorFormatter
