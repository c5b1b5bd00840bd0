package t3

/**
 * A process-wide list of observers ([i], functions of one argument) guarded by the lock [c]:
 * a value is handed to each of them in list order while the lock is held.
 */
object k_2 {
    /** The lock that guards [i]. */
    @JvmField
    val c: Any = Any()

    /** The observers, in the order they were added. */
    @JvmField
    val i: MutableList<(Any?) -> Any?> = ArrayList()

    /** The number of observers. */
    @JvmStatic
    val a: Int
        get() = synchronized(c) { i.size }
}
