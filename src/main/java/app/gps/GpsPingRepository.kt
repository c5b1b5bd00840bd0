/*
 * Reads GPS pings from the local gps_ping table and streams live changes from the remote
 * "gps_pings" table. The constructor builds the remote table handle from the Supabase client's
 * postgrest module. observePingsByIds returns a query stream over local rows. listenToLiveGpsPings
 * opens a realtime channel filtered to the followed participant ids and hands each change to a
 * SharedCollector bound to this repository.
 */
package app.gps

import androidx.compose.foundation.text.selection.e0_2
import androidx.compose.material.o_2
import androidx.compose.ui.input.pointer.h0_2
import androidx.lifecycle.e1_2
import app.cache.EventDao
import app.cache.GpsPingDao
import app.collect.SharedCollector
import app.database.DatabaseModule
import app.dbflow.QueryFlows
import app.filters.ColumnFilter
import app.flowops.FinallyFlow
import app.flows.BlockFlow
import app.json.DependencyType
import app.logging.DebugLog
import app.plugins.ClientCache
import app.realtime.BroadcastOptions
import app.realtime.KeyColumn
import app.realtime.LiveChannel
import app.realtime.LiveConnection
import app.realtime.PresenceOptions
import app.realtimeaccess.RealtimeAccess
import app.reflection.PropertyLists
import app.sql.Placeholders
import app.streams.DataStream
import app.supabase.SupabaseClientBuilder
import com.google.zxing.datamatrix.decoder.a_2
import io.github.jan.supabase.postgrest.query.filter.FilterOperator

class GpsPingRepository(
    moshi: DependencyType,
    supabase: SupabaseClientBuilder,
    val gpsPingDao: GpsPingDao,
    val participantDao: EventDao
) {
    /**
     * Remote table handle, set once in init, that supplies the schema, table name and client for
     * realtime subscriptions.
     */
    val gpsPingTable: a_2

    init {
        val postgrest = ClientCache.postgrestOf(supabase) as DatabaseModule
        gpsPingTable = a_2(postgrest, "gps_pings", postgrest.config.defaultSchema)
    }

    /**
     * Builds "SELECT * FROM gps_ping WHERE id IN (" plus placeholders for ids.size values, then
     * ")". The ids and dao go into the query callback. The stream is keyed on the gps_ping table
     * name.
     */
    fun observePingsByIds(ids: List<Int>): DataStream {
        val dao = gpsPingDao
        val builder = StringBuilder()
        builder.append("SELECT * FROM gps_ping WHERE id IN (")
        Placeholders.append(ids.size, builder)
        val query = builder.append(")").toString()
        return QueryFlows.create(dao.db, arrayOf("gps_ping"), e0_2(query, ids, dao, 15))
    }

    suspend fun listenToLiveGpsPings(followedParticipantIds: List<Long>) {
        // An empty list returns at once, before logging or opening any channel.
        if (followedParticipantIds.isEmpty()) return

        DebugLog.log("Listen to LiveGpsPings for followedParticipantIds: $followedParticipantIds")

        try {
            // Ids become a parenthesised list for the IN filter, for example [7, 12] gives
            // "(7,12)".
            val bigIds = followedParticipantIds.map { it.toBigInteger() }
            val parcipantIdsQuery = bigIds.joinToString(",", "(", ")")
            val table = gpsPingTable
            val filter = ColumnFilter(FilterOperator.IN, parcipantIdsQuery)
            // Each ParticipantIdKey property becomes a key column, named through the postgrest
            // property converter.
            val primaryKeys = PropertyLists.propertiesOf(ParticipantIdKey.instance).map { property ->
                KeyColumn((table.b as DatabaseModule).config.propertyConverter.convert(property), h0_2(25, property))
            }

            val realtime = RealtimeAccess.realtimeOf((table.b as DatabaseModule).client) as LiveConnection
            val schema = table.d as String
            val tableName = table.c as String
            // getAndAdd(1) gives each call its own suffix. With the counter at 3 the id ends in
            // ":3", and the next call ends in ":4".
            val channelId = schema + ":" + tableName + ":" + realtime.channelCounter.getAndAdd(1)
            val topic = "realtime:$channelId"
            // The channel receives no acknowledgements, none of its own broadcasts, and no
            // presence.
            val broadcast = BroadcastOptions()
            broadcast.acknowledge = false
            broadcast.receiveOwn = false
            val presence = PresenceOptions()
            presence.key = ""
            presence.enabled = false

            // Reuse the channel already registered for this topic, otherwise register a new one
            val channelKey = "realtime:$channelId"
            val channels = realtime.subscriptions
            val channel: LiveChannel
            if (channels.containsKey(channelKey)) {
                channel = channels[channelKey]!! as LiveChannel
            } else {
                channel = LiveChannel(realtime, topic, broadcast, presence)
                realtime.channelsById.put(channelKey, channel)
            }

            // The change stream is built from the table, channel, IN filter and key columns, then
            // wrapped in FinallyFlow with the connection and channel.
            val changes = BlockFlow(e1_2(table, channel, filter, primaryKeys, null, 4))
            val changesFlow = FinallyFlow(changes, o_2(5, realtime, channel, null))
            changesFlow.collect(SharedCollector(19, this))
        } catch (ex: Exception) {
            DebugLog.logException(ex)
        }
    }
}
