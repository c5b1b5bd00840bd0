package common

import httpattributes.AttributeMap

/** Makes a new value when one is first needed. Kind 10 makes an empty attribute map (the plugin registry). */
class IndexedFactory(val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        10 -> AttributeMap()
        else -> throw IllegalStateException("Unknown factory kind $kind")
    }
}
