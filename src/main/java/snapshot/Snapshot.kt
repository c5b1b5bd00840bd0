package snapshot

/** Switches the snapshot current on this thread. */
object Snapshot {
    /**
     * Makes [previous] current again on this thread, leaving the snapshot that is current now
     * (the one made current by makeCurrent) (Snapshot.restoreCurrent).
     */
    @JvmStatic
    fun restoreCurrent(previous: androidx.compose.runtime.snapshots.Snapshot?) {
        androidx.compose.runtime.snapshots.Snapshot.current.restoreCurrent(previous)
    }
}
