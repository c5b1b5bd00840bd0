package nx

/**
 * The options of a renderer. Each option is held in an [m_2]; once [a] (locked) is set, the options
 * no longer change. [k] gives the annotation classes left out of rendered types, [f] sets them.
 */
class n_2 {
    /** Whether the options are locked. */
    @JvmField
    var a: Boolean = false

    private var excludedTypeAnnotationClasses: m_2 = m_2(emptySet<Any?>(), this)

    /** The annotation classes whose annotations are left out of rendered types. */
    @Suppress("UNCHECKED_CAST")
    fun k(): Set<Any?> = excludedTypeAnnotationClasses.a as Set<Any?>

    /** Sets the annotation classes left out of rendered types; locked options refuse the change. */
    fun f(classes: Set<Any?>) {
        check(!a) { "Cannot modify readonly DescriptorRendererOptions" }
        excludedTypeAnnotationClasses = m_2(classes, this)
    }
}
