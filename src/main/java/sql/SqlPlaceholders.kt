package sql

import androidx.room.util.appendPlaceholders

/** Room's SQL placeholder lists ("?,?,?"), taken with the count first. */
object SqlPlaceholders {
    /** Appends [count] comma-separated placeholders to [builder]. */
    fun append(count: Int, builder: StringBuilder) = appendPlaceholders(builder, count)
}
