package storage

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/**
 * A preferences DataStore as the app's callers without coroutines use it: edits and reads run as
 * tasks of app.event.coroutines.EventTaskCoroutine (6 edits, 7 reads one value). [isEditing] is
 * set on the thread that runs an edit's transform, so that an edit started from inside it is
 * refused instead of waiting on itself.
 */
class JavaDataStorage(val dataStore: DataStore<Preferences>) {
    val isEditing: ThreadLocal<Boolean> = ThreadLocal()
}
