package sqlite

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** Creates, upgrades and opens a database of [version]. */
interface OpenHelperCallback {
    val version: Int

    fun onConfigure(db: SQLiteDatabase) {}

    fun onCreate(db: SQLiteDatabase)

    fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int)

    fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        throw IllegalStateException("Cannot downgrade the database from $oldVersion to $newVersion")
    }

    fun onOpen(db: SQLiteDatabase) {}
}

/** How to open a database: its file [name] (null: in memory), its callback and its journal mode. */
class OpenHelperConfig(
    @JvmField val context: Context,
    @JvmField val name: String?,
    @JvmField val callback: OpenHelperCallback,
    @JvmField val useWriteAheadLogging: Boolean = false,
)

/**
 * The platform open helper of a database: every step of the database's life goes to [callback].
 * [owner] is the object the opened database belongs to.
 */
class FrameworkOpenHelper(
    context: Context,
    name: String?,
    @JvmField val owner: Any?,
    @JvmField val callback: OpenHelperCallback,
) : SQLiteOpenHelper(context, name, null, callback.version) {

    override fun onConfigure(db: SQLiteDatabase) = callback.onConfigure(db)

    override fun onCreate(db: SQLiteDatabase) = callback.onCreate(db)

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = callback.onUpgrade(db, oldVersion, newVersion)

    override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = callback.onDowngrade(db, oldVersion, newVersion)

    override fun onOpen(db: SQLiteDatabase) = callback.onOpen(db)
}
