package app.realtime

import androidx.compose.ui.input.pointer.h0_2
import io.github.jan.supabase.realtime.PrimaryKey

/**
 * A primary key column of rows that change in real time: [columnName], whose value in a row
 * [key] gives (the row's property value as text).
 */
class KeyColumn(@JvmField val columnName: String, @JvmField val key: h0_2) {
    /** The key as supabase-kt's realtime primary key of rows of type [T]. */
    fun <T> primaryKey(): PrimaryKey<T> = PrimaryKey(columnName) { row -> key.keyOf(row) }
}
