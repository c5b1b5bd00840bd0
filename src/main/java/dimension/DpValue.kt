package dimension

/** A length in density-independent pixels. */
@JvmInline
value class DpValue(val value: Float)
