package factory

/** Makes a new object for a pool when the pool has none to hand out. */
interface ObjectFactory {
    fun create(): Any
}
