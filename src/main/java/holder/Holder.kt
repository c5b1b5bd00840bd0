package holder

/** A value made on first use and kept (Kotlin's Lazy). */
typealias Holder = Lazy<Any?>
