package units

/** A value in packed (long) form, boxed so it can travel as an object. */
class PackedValue(@JvmField val value: Long) {
    override fun equals(other: Any?): Boolean = other is PackedValue && other.value == value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = "PackedValue($value)"
}
