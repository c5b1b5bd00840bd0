package holders

/** Two values handed on together (for example an engine's key and pool, or a tag and its data). */
data class ValueHolder(val first: Any?, val second: Any?)
