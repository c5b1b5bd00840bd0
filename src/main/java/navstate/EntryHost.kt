package navstate

/** Holds navigation back stack entries; it is told when an entry is popped or shown. */
interface EntryHost {
    fun onEntry(entry: Any?)
}
