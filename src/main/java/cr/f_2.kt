package cr

/** Moshi's shared constants: [a] is the empty set of qualifier annotations. */
object f_2 {
    @JvmField
    val a: Set<Annotation> = emptySet()
}
