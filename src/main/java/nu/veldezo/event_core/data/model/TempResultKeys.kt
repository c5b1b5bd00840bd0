package nu.veldezo.event_core.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** The paging links around one stored result (the result_keys table): the next and previous pages. */
@Entity(tableName = "result_keys")
data class TempResultKeys(
    @PrimaryKey val id: Long,
    val nextKey: String?,
    val prevKey: String?,
)
