package lookup

/** Values looked up by position. */
interface IndexedSource {
    fun valueAt(index: Int): Any?
}
