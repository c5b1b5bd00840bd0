package kq

/**
 * A holder of the dependency container's registered definitions ([c], by key); the container's
 * instance store ([injection.InstanceStore]) is one. The start declaration counts the
 * definitions through it.
 */
open class c_2 {
    /** The registered definitions, by key; none unless a subclass keeps some. */
    open val c: Map<String, Any?>
        get() = emptyMap()
}
