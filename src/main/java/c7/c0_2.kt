package c7

import androidx.datastore.core.FileStorage

/**
 * DataStore's record of the files that an open store is using (one store per file at a time):
 * [c] holds their absolute paths and [d] is the lock that guards it.
 */
object c0_2 {
    val c: MutableSet<String>
        get() = FileStorage.activeFiles

    val d: Any
        get() = FileStorage.activeFilesLock
}
