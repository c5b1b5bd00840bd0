/*
 * Holds up to maxPoolSize instances in a fixed array used as a stack, where accepts pushes onto
 * the top and current pops the most recent one.
 */
package app.util2

open class SimplePool<T : Any>(maxPoolSize: Int) : ValueSource<T> {

    init {
        require(maxPoolSize > 0) { "The max pool size must be > 0" }
    }

    private val pool = arrayOfNulls<Any?>(maxPoolSize)

    private var size = 0

    /**
     * Throws if the same instance is already stored (checked by identity), and returns false
     * without storing when full; for example, with maxPoolSize 2 holding a and b, accepts(c) is
     * false.
     */
    override fun accepts(instance: T): Boolean {
        var ret = false

        val pool = pool

        val currentSize = size

        for (i in 0 until currentSize) {
            if (pool[i] === instance)
                throw IllegalStateException("Already in the pool!")
        }

        if (currentSize < pool.size) {
            pool[currentSize] = instance

            size = currentSize + 1

            ret = true
        }

        return ret
    }

    /**
     * Returns null when empty; the popped slot is nulled so the array no longer references the
     * instance.
     */
    override fun current(): T? {
        val ret: T?

        val currentSize = size

        if (currentSize > 0) {
            val pool = pool

            val i = currentSize - 1

            @Suppress("UNCHECKED_CAST")
            ret = pool[i] as T

            pool[i] = null

            size--
        } else
            ret = null

        return ret
    }
}
