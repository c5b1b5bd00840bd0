package pw

/**
 * A type alias declaration: the storage it computes with ([e]), its visibility ([f]), where it
 * comes from ([d]), its declared type parameters ([r]), the class its expansion names, its expanded
 * type and its own type.
 */
open class f_2(
    @JvmField val e: Any?,
    @JvmField val f: Any?,
    private val source: Any?,
    private val typeParameters: List<Any?>,
    private val expandedClass: ClassWithConstructors?,
    private val expandedType: Any?,
    private val defaultType: mw.q0_2,
) : zx.q_2 {
    /** Where the declaration comes from. */
    fun d(): Any? = source

    /** The declared type parameters. */
    fun r(): List<Any?> = typeParameters

    override fun h1(): ClassWithConstructors? = expandedClass

    override fun i1(): Any? = expandedType

    override fun p(): mw.q0_2 = defaultType
}
