package descriptors

import app.compare.SwitchProvider

/**
 * Java's @Target read as Kotlin's: [argument] is the annotation's value (an array of element types,
 * or one element type); [allValueArguments] maps the Kotlin parameter name to the mapped targets,
 * or is empty when the value is of another form.
 */
class MappedArgumentsDescriptor(@JvmField val argument: Any?) {
    @Suppress("UNCHECKED_CAST")
    val allValueArguments: Map<Any?, Any?> by lazy { SwitchProvider(3, this).compute() as Map<Any?, Any?> }
}
