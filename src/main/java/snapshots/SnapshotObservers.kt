package snapshots

/** The observers of applied snapshots; the list is replaced (never changed in place) under [lock]. */
object SnapshotObservers {
    @JvmField val lock = Any()
    @JvmField var observers: List<Function2<Any?, Any?, Unit>> = emptyList()
}
