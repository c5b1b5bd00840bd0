package androidx.lifecycle

import api.GpsPing
import app.filters.ColumnFilter
import app.realtime.KeyColumn
import app.realtime.LiveChannel
import com.google.zxing.datamatrix.decoder.a_2
import io.github.jan.supabase.postgrest.query.filter.FilterOperation
import io.github.jan.supabase.realtime.postgresListDataFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * The body of a flow of a table's rows that follows their changes in real time; [kind] picks the
 * row type (4: live GPS pings). The rows of [table] ([a_2]: its database plugin, name and schema)
 * that pass [filter] on the first key column are read once and then kept current through
 * [channel]; each change emits the whole list, one row for each key of [primaryKeys]. The
 * continuation of the compiled form is unused (null).
 */
class e1_2(
    @JvmField val table: a_2,
    @JvmField val channel: LiveChannel,
    @JvmField val filter: ColumnFilter,
    @JvmField val primaryKeys: List<KeyColumn>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @JvmField val kind: Int,
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        when (kind) {
            4 -> {
                val keyColumn = primaryKeys.first().columnName
                val rows = channel.channel.postgresListDataFlow(
                    schema = table.d as String,
                    table = table.c as String,
                    filter = FilterOperation(keyColumn, filter.operator, filter.value),
                    primaryKeys = primaryKeys.map { it.primaryKey<GpsPing>() },
                )
                collector.emitAll(rows)
            }
            else -> throw IllegalArgumentException("e1_2 has no flow body for kind $kind")
        }
    }
}
