package snapshot

/** Reads Compose's snapshot state of the current thread. */
object Snapshots {
    /** The snapshot current on this thread (Snapshot.current). */
    @JvmStatic
    fun currentSnapshot(): androidx.compose.runtime.snapshots.Snapshot =
        androidx.compose.runtime.snapshots.Snapshot.current
}
