package components

/** The two values of a [ValueComponent], read at one moment. */
data class ValueBundle(val firstValue: Any?, val secondValue: Any?)
