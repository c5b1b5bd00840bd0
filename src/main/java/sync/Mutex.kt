package sync

/**
 * kotlinx.coroutines' mutex that also records who holds it ([owner]); [OWNER] sets that record
 * from outside, as the code that cancels a waiting lock does before unlocking.
 */
class Mutex(
    private val delegate: kotlinx.coroutines.sync.Mutex = kotlinx.coroutines.sync.Mutex(),
) : kotlinx.coroutines.sync.Mutex by delegate {

    @Volatile
    var owner: Any? = null

    /** Writes the holder record of a mutex. */
    object OwnerField {
        fun set(mutex: Mutex, value: Any?) {
            mutex.owner = value
        }

        fun get(mutex: Mutex): Any? = mutex.owner
    }

    companion object {
        @JvmField
        val OWNER: OwnerField = OwnerField
    }
}
