package state

/**
 * A value that is handed out once: [consume] runs its block only the first time, so a screen
 * that observes the holder again (after its view is recreated) does not act on it twice.
 */
class Consumable<out T>(private val content: T) {

    var isConsumed: Boolean = false
        private set

    /** Runs [block] with the value unless it was consumed before; returns whether it ran. */
    fun consume(block: (T) -> Unit): Boolean {
        if (isConsumed) return false
        isConsumed = true
        block(content)
        return true
    }

    /** The value, or null once it has been consumed. */
    fun getContentIfNotConsumed(): T? {
        if (isConsumed) return null
        isConsumed = true
        return content
    }

    /** The value, consumed or not. */
    fun peek(): T = content

    override fun toString(): String = "Consumable(content=$content, consumed=$isConsumed)"
}
