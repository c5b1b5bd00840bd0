package dimension

/** A point in whole pixels, x in the high and y in the low 32 bits of [packedValue]. */
@JvmInline
value class IntPoint(val packedValue: Long) {
    val x: Int get() = (packedValue shr 32).toInt()
    val y: Int get() = (packedValue and 0xffffffffL).toInt()
}
