package reflectimpl

import app.compare.SwitchProvider
import java.lang.reflect.AnnotatedElement

/** A reflected callable (method, constructor or field) as [element]; [annotations] are read once. */
class CallableHolder<T : AnnotatedElement>(private val value: T) {
    fun element(): T = value

    @Suppress("UNCHECKED_CAST")
    val annotations: List<Annotation> by lazy { SwitchProvider(17, this).compute() as List<Annotation> }
}
