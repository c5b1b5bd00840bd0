package room

import androidx.room.RoomSQLiteQuery

/** Room's pooled query statements ([RoomSQLiteQuery]), taken with the argument count first. */
object RoomStatement {
    /** A pooled statement for [query] with [argumentCount] arguments; release it when done. */
    fun acquire(argumentCount: Int, query: String): RoomSQLiteQuery = RoomSQLiteQuery.acquire(query, argumentCount)
}
