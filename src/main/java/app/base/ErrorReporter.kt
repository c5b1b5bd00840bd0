package app.base

/** The reporter of backend errors (one object for every package that names it). */
typealias ErrorReporter = errors.ErrorReporter
