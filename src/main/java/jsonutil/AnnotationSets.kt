package jsonutil

/** Sets of JSON qualifier annotations (as Moshi takes them). */
object AnnotationSets {
    /** No annotations. */
    @JvmField
    val none: Set<Annotation> = emptySet()
}
