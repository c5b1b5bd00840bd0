package descriptors

import app.compare.SwitchProvider

/**
 * Java's @Retention read as Kotlin's: [argument] is the annotation's value (an enum argument when
 * it names a policy); [allValueArguments] maps the Kotlin parameter name to the mapped retention,
 * or is empty when the policy is unknown.
 */
class RetentionDescriptor(@JvmField val argument: Any?) {
    @Suppress("UNCHECKED_CAST")
    val allValueArguments: Map<Any?, Any?> by lazy { SwitchProvider(2, this).compute() as Map<Any?, Any?> }
}
