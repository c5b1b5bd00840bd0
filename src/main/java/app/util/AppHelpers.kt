package app.util

import android.content.SharedPreferences
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.sqlite.SQLiteStatement
import app.preferences.AppPreferences

/** Small helpers of the data layer and the screens. */
object AppHelpers {
    /** Index of [name] among the columns of [statement]; fails when it has no such column. */
    @JvmStatic
    fun getColumnIndexOrThrow(statement: SQLiteStatement, name: String): Int =
        androidx.room.util.getColumnIndexOrThrow(statement, name)

    /** A bundle of [pairs]. */
    @JvmStatic
    fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)

    /** The latest values of [first] and [second] together, updated when either changes. */
    @JvmStatic
    fun <A, B> combineLiveData(first: LiveData<A>, second: LiveData<B>): LiveData<Pair<A?, B?>> =
        app.util.combineLiveData(first, second)

    /** The preferences that are backed up with the device (they hold the unique identifier). */
    @JvmStatic
    val shouldBackupPreferences: SharedPreferences
        get() = AppPreferences.shouldBackupPreferences

    /** Whether settings may be sent under the device's identifier (it is not skipped). */
    @JvmStatic
    fun isBackupEnabled(): Boolean = !AppPreferences.shouldSkipIdentifier()
}
