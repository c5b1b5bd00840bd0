package events

/** A one-shot signal without data (a refresh, a sent cheer): observers get true once per signal. */
open class LiveEvent(val kind: Int) : SingleEvent<Boolean>(kind) {
    constructor() : this(0)

    /** Signals from any thread; [value] is what the observers receive. */
    fun k(value: Boolean) = postValue(value)
}
