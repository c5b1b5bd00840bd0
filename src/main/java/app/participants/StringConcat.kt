package app.participants

/**
 * Java's String.concat, which the view lookups of this package use to build their "missing view"
 * messages: this string followed by [other].
 */
internal fun String.concat(other: String): String = this + other
