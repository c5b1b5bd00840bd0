package common

/** A list entry that can be opened to show what it holds; [expanded] tells whether it is open. */
data class Expandable<T>(val item: T, val expanded: Boolean)
