/*
 * Runs SimplePool's accepts and current under one private lock, so each scan-and-store or pop
 * happens as one step.
 */
package app.util2

class SynchronizedPool<T : Any>(maxPoolSize: Int): SimplePool<T>(maxPoolSize) {
    private val lock = Any()

    override fun accepts(instance: T): Boolean =
        synchronized(lock) {
            super.accepts(instance)
        }

    override fun current(): T? =
        synchronized(lock) {
            super.current()
        }
}
