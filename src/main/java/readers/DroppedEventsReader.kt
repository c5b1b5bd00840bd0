package readers

import android.database.Cursor
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import metrics.MetricsHolder
import metrics.MetricsReport

/**
 * Reads the rows (log_source, reason, events_dropped_count) of dropped events into [counts], the
 * dropped events of each log source, and makes the report of [holder]'s window, global state and
 * namespace from them. [kind] 10 is the metrics report.
 */
class DroppedEventsReader(
    val store: Any?,
    val counts: HashMap<Any?, Any?>,
    val holder: MetricsHolder,
    val kind: Int,
) : (Cursor) -> Any? {
    override fun invoke(cursor: Cursor): Any? {
        while (cursor.moveToNext()) {
            val source = cursor.getString(0)
            val reason = LogEventDropped.Reason.values().firstOrNull { it.number == cursor.getInt(1) }
                ?: LogEventDropped.Reason.REASON_UNKNOWN
            val dropped = LogEventDropped.newBuilder().setReason(reason).setEventsDroppedCount(cursor.getLong(2)).build()
            @Suppress("UNCHECKED_CAST")
            (counts.getOrPut(source) { ArrayList<LogEventDropped>() } as MutableList<LogEventDropped>).add(dropped)
        }
        return MetricsReport(holder.window, counts.entries.map { it.key to it.value }, holder.global, holder.namespace)
    }
}
