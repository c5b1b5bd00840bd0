package dimension

/** A point in density-independent pixels, x in the high and y in the low 32 bits of [packedValue] (as float bits). */
@JvmInline
value class DpPoint(val packedValue: Long) {
    val x: Float get() = Float.fromBits((packedValue shr 32).toInt())
    val y: Float get() = Float.fromBits((packedValue and 0xffffffffL).toInt())
}
