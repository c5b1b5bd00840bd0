package app.db

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import app.imageloader.UserEntity
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement
import entity.ChatUser

/**
 * The chat service's users (table `user`, one row per user id), kept in the chat service's
 * database. Live queries of the table run through [UserQueryCallable].
 */
class UserDao(@JvmField val db: RoomDatabase) {

    /** The database this access object works on (its invalidation tracker, transactions). */
    val database: RoomDatabase get() = db

    /** The user at the current row of [statement] (columns `id`, `name`, `profilePicture`). */
    fun readRow(statement: SQLiteStatement): ChatUser {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(statement, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(statement, "name")
        val _columnIndexOfProfilePicture: Int = getColumnIndexOrThrow(statement, "profilePicture")
        return ChatUser(
            id = statement.getText(_columnIndexOfId),
            name = if (statement.isNull(_columnIndexOfName)) null else statement.getText(_columnIndexOfName),
            profilePicture = if (statement.isNull(_columnIndexOfProfilePicture)) null
            else statement.getText(_columnIndexOfProfilePicture),
        )
    }

    /** The user stored under [id] (as a chat service user row), or null. */
    fun findById(id: Long): UserEntity? =
        db.openHelper.readableDatabase
            .query("SELECT id, name, profilePicture FROM user WHERE id = ? LIMIT 1", arrayOf<Any?>(id.toString()))
            .use { cursor ->
                if (!cursor.moveToFirst()) return null
                UserEntity(
                    id = cursor.getString(0).toLong(),
                    name = if (cursor.isNull(1)) null else cursor.getString(1),
                    profileImage = if (cursor.isNull(2)) null else cursor.getString(2),
                )
            }

    private fun values(user: UserEntity) = ContentValues().apply {
        put("id", user.id.toString())
        put("name", user.name)
        put("profilePicture", user.profileImage)
    }

    /** Writes a new user row (inside the caller's transaction). */
    val insertAdapter: InsertAdapter = InsertAdapter()

    /** Rewrites the row of the same user id (inside the caller's transaction). */
    val updateAdapter: UpdateAdapter = UpdateAdapter()

    inner class InsertAdapter {
        fun insert(user: UserEntity) {
            db.openHelper.writableDatabase.insert("user", SQLiteDatabase.CONFLICT_ABORT, values(user))
        }
    }

    inner class UpdateAdapter {
        /** Updates the row of [user]'s id; returns the number of rows changed. */
        fun handle(user: UserEntity): Int =
            db.openHelper.writableDatabase.update(
                "user", SQLiteDatabase.CONFLICT_ABORT, values(user), "id = ?", arrayOf<Any?>(user.id.toString()),
            )
    }
}
