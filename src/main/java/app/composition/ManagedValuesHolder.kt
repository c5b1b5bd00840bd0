package app.composition

/** Holds the entry whose store is installed into a composition. */
class ManagedValuesHolder(val entry: Entry) {
    /** The entry of a holder: its store of managed values. */
    class Entry(val store: Any)
}
