package storage

/**
 * A store kept in files with a journal of its changes. [hasErrors] is set once writing the journal
 * has failed; the store then rebuilds the journal before it trusts it again.
 */
class FileStore {
    /** Whether writing the journal has failed since it was last rebuilt. */
    @JvmField
    var hasErrors: Boolean = false
}
