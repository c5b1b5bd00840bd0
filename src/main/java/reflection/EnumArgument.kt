package reflection

/** An annotation argument that names an enum entry, as read by reflection: [value] is the entry. */
class EnumArgument(@JvmField val value: Enum<*>) {
    /** The entry's name, such as "RUNTIME". */
    val entryName: String get() = value.name

    override fun equals(other: Any?): Boolean = other is EnumArgument && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "EnumArgument(${value.javaClass.name}.${value.name})"
}
