package reflectimpl

import java.lang.reflect.AnnotatedElement

/** Reads the annotations bound to a reflected element. */
object TimelineBinding {
    /** The annotations present on [element], Kotlin's metadata left out. */
    @JvmStatic
    fun create(element: AnnotatedElement): List<Annotation> =
        element.annotations.filterNot { it is Metadata }
}
