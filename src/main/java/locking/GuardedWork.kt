package locking

/** Work that runs under the store's lock and returns its result. */
fun interface GuardedWork {
    fun execute(): Any?
}
