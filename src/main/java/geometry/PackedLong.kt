package geometry

/** A value packed into one long, as a value transformer maps it from one space to another. */
class PackedLong(@JvmField val packedValue: Long) {
    override fun equals(other: Any?): Boolean = other is PackedLong && other.packedValue == packedValue
    override fun hashCode(): Int = packedValue.hashCode()
    override fun toString(): String = "PackedLong(0x${java.lang.Long.toHexString(packedValue)})"
}
