package mw

/**
 * A simple (not flexible) type: its [constructor], the type parameters that constructor declares
 * ([parameters]), the [arguments] given for them, whether it is marked nullable, and the type alias
 * it was written as ([abbreviation]), if any. A type that stands for a type parameter has that
 * parameter as its constructor.
 */
data class q0_2(
    val constructor: Any?,
    val parameters: List<Any?> = emptyList(),
    val arguments: List<Any?> = emptyList(),
    val isMarkedNullable: Boolean = false,
    val abbreviation: q0_2? = null,
) {
    /** The type without any wrapping; a simple type is already unwrapped. */
    fun l0(): q0_2 = this

    /** This type, marked nullable or not as [nullable] says. */
    fun makeNullableAsSpecified(nullable: Boolean): q0_2 =
        if (nullable == isMarkedNullable) this else copy(isMarkedNullable = nullable)

    /** This type with [newArguments] in place of its arguments. */
    fun replaceArguments(newArguments: List<Any?>): q0_2 = copy(arguments = newArguments)

    /** This type, recorded as written through the type alias [alias]. */
    fun withAbbreviation(alias: q0_2?): q0_2 = copy(abbreviation = alias)

    override fun toString(): String =
        buildString {
            append(constructor)
            if (arguments.isNotEmpty()) append(arguments.joinToString(prefix = "<", postfix = ">"))
            if (isMarkedNullable) append('?')
        }
}
