package app.runtime

/** A value made on first use and kept (Kotlin's Lazy), such as a player created when first shown. */
typealias Supplier2 = Lazy<Any?>
