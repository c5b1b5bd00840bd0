package pools

/** A pool of reusable instances. */
typealias InstancePool = androidx.core.util.Pools.Pool<*>
