/*
 * Gathers, behind one function type, many small actions chosen by kind. Most branches treat owner
 * as a DAO, argument as an entity or list, and con as an open SQLiteConnection, and they hand the
 * connection to that DAO's insert or patch adapter. Two branches run their own SQL: a profile
 * update and a current-weather lookup. The remaining branches reuse the same three slots for UI
 * work: scene rendering, a click listener, a preference write, overlay drawing and layout
 * placement. In those branches con is the UI object. Every cast is unchecked against kind, so an
 * argument of the wrong type fails with ClassCastException.
 */
package app.cache

import android.view.View
import android.widget.RelativeLayout
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import callback.OwnerCallback
import content.ContentItem
import entity.CurrentWeather
import entity.EntryEntity
import entity.ItemEntity
import entity.RecordEntity
import entity.RowEntity
import entity.StageEntity
import entity.TimingEntity
import entity.ViewEntity
import holder.Holder
import listener.ParticipantClickListener
import nodes.NodeOwner
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.PoiCache
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.RankingFilter
import nu.veldezo.event_core.data.model.Shortcut
import nu.veldezo.event_core.data.model.Timeline
import nu.veldezo.event_core.data.model.WeatherCondition
import nu.veldezo.event_core.feature.participant_detail.after.ParticipantDetailAfterFragment
import patch.ParticipantPatch
import patch.RacePatch
import render.SceneRenderer
import scene.SceneEmpty
import scene.SceneModel
import scene.SceneReady
import scene.SceneState
import settings.SettingsStore
import store.PreferenceEditor
import textlayout.InlineLayout
import textlayout.InlineMeasureSpec
import textlayout.OverlayState

// Runs one of several database or UI actions, selected by [kind], on the given argument.
class ConnectionAction(val kind: Int, val owner: Any?, val argument: Any?) : (Any?) -> Any? {
    override fun invoke(con: Any?): Any? = when (kind) {
        0 -> {
            // Most database branches return Unit, so the caller gets no row ids or counts back.
            val c = con as SQLiteConnection; (owner as EmitContinuation).insertAdapter.insertAll(c, argument as ArrayList<*>); Unit
        }

        1 -> {
            val c = con as SQLiteConnection; (owner as ItemDao).insertAdapter.insert(c, argument as ItemEntity); Unit
        }

        2 -> {
            val c = con as SQLiteConnection; (owner as ParticipantDao).patchAdapter.handle(c, argument as ParticipantPatch); Unit
        }

        3 -> {
            val c = con as SQLiteConnection; (owner as ParticipantDao).insertAdapter.insert(c, argument as Participant); Unit
        }

        4 -> {
            val c = con as SQLiteConnection; (owner as EntryDao).insertAdapter.insert(c, argument as EntryEntity); Unit
        }

        5 -> {
            val c = con as SQLiteConnection; (owner as RecordDao).insertAdapter.insert(c, argument as RecordEntity); Unit
        }

        6 -> {
            val c = con as SQLiteConnection; (owner as RowDao).insertAdapter.insert(c, argument as RowEntity); Unit
        }

        7 -> {
            val c = con as SQLiteConnection; (owner as PoiCacheDao).insertAdapter.insert(c, argument as PoiCache); Unit
        }

        8 -> {
            val dao = owner as ProfileDao
            val participant = argument as Participant?
            val c = con as SQLiteConnection
            // The statement has no WHERE clause, so every row in profile gets the same participant
            // value.
            val stmt = c.prepare("UPDATE profile SET participant = ?")
            try {
                // The participant is turned into text by the DAO's type converters. A null result
                // is bound as SQL NULL.
                val value = dao.typeConverters().fromParticipant(participant)
                if (value == null) stmt.bindNull(1) else stmt.bindText(1, value)
                stmt.step()
            } finally {
                // Closing in finally releases the prepared statement even if step throws.
                stmt.close()
            }
            Unit
        }

        9 -> {
            val c = con as SQLiteConnection; (owner as ProfileDao).insertAdapter.insert(c, argument as Profile); Unit
        }

        10 -> {
            // Unlike the other adapter branches, this one returns whatever handle returns instead
            // of Unit.
            val c = con as SQLiteConnection; (owner as RaceDao).patchAdapter.handle(c, argument as RacePatch)
        }

        11 -> {
            val c = con as SQLiteConnection; (owner as RaceDao).insertAdapter.insertAll(c, argument as List<*>); Unit
        }

        12 -> {
            val c = con as SQLiteConnection; (owner as RaceDao).insertAdapter.insert(c, argument as Race); Unit
        }

        13 -> {
            val c = con as SQLiteConnection; (owner as TimingDao).insertAdapter.insert(c, argument as TimingEntity); Unit
        }

        14 -> {
            val c = con as SQLiteConnection; (owner as RankingFilterDao).insertAdapter.insert(c, argument as RankingFilter); Unit
        }

        15 -> {
            val c = con as SQLiteConnection; (owner as StageDao).insertAdapter.insert(c, argument as StageEntity); Unit
        }

        16 -> {
            val c = con as SQLiteConnection; (owner as TrackDao).insertAdapter.insertAll(c, argument as List<*>); Unit
        }

        17 -> {
            val c = con as SQLiteConnection; (owner as UserDao).insertAdapter.insert(c, argument as Shortcut); Unit
        }

        18 -> {
            val c = con as SQLiteConnection; (owner as WeatherDao).insertAdapter.insertAll(c, argument as List<*>); Unit
        }

        19 -> {
            val c = con as SQLiteConnection; (owner as TimelineDao).insertAdapter.insert(c, argument as Timeline); Unit
        }

        20 -> {
            val c = con as SQLiteConnection; (owner as ViewDao).insertAdapter.insert(c, argument as ViewEntity); Unit
        }

        21 -> {
            val c = con as SQLiteConnection; (owner as MessageDao).currentWeatherInsertAdapter.insert(c, argument as CurrentWeather); Unit
        }

        22 -> {
            // The roles are reversed here: owner carries the event id and argument carries the
            // DAO. A null id binds NULL, and in SQL "= NULL" matches no row, so that case yields
            // null.
            val p = owner as Long?
            val dao = argument as MessageDao
            val c = con as SQLiteConnection
            val stmt = c.prepare("SELECT * FROM current_weather WHERE selectedEventId = ?")
            try {
                if (p == null) stmt.bindNull(1) else stmt.bindLong(1, p)

                // Column positions are looked up by name before stepping. A missing column throws
                // here rather than returning a wrong field.
                val idIndex = getColumnIndexOrThrow(stmt, "id")
                val conditionCodeIndex = getColumnIndexOrThrow(stmt, "conditionCode")
                val daylightIndex = getColumnIndexOrThrow(stmt, "daylight")
                val humidityIndex = getColumnIndexOrThrow(stmt, "humidity")
                val nameIndex = getColumnIndexOrThrow(stmt, "name")
                val precipitationIntensityIndex = getColumnIndexOrThrow(stmt, "precipitationIntensity")
                val pressureIndex = getColumnIndexOrThrow(stmt, "pressure")
                val pressureTrendIndex = getColumnIndexOrThrow(stmt, "pressureTrend")
                val temperatureIndex = getColumnIndexOrThrow(stmt, "temperature")
                val temperatureApparentIndex = getColumnIndexOrThrow(stmt, "temperatureApparent")
                val temperatureDewPointIndex = getColumnIndexOrThrow(stmt, "temperatureDewPoint")
                val uvIndexIndex = getColumnIndexOrThrow(stmt, "uvIndex")
                val visibilityIndex = getColumnIndexOrThrow(stmt, "visibility")
                val windDirectionIndex = getColumnIndexOrThrow(stmt, "windDirection")
                val windGustIndex = getColumnIndexOrThrow(stmt, "windGust")
                val windSpeedIndex = getColumnIndexOrThrow(stmt, "windSpeed")
                val lastUpdatedTimestampIndex = getColumnIndexOrThrow(stmt, "lastUpdatedTimestamp")
                val selectedEventIdIndex = getColumnIndexOrThrow(stmt, "selectedEventId")
                var selectedEventId: Long? = null
                var weather: CurrentWeather? = null
                // Only the first matching row is read. With no row, the branch yields null.
                if (stmt.step()) {
                    val id = stmt.getText(idIndex)
                    val condition: WeatherCondition = dao.toWeatherCondition(stmt.getText(conditionCodeIndex))
                    // Daylight is stored as an integer. Any nonzero value, not just 1, reads as
                    // true.
                    val isDaylight = stmt.getLong(daylightIndex).toInt() != 0
                    val humidity = stmt.getDouble(humidityIndex)
                    val name = stmt.getText(nameIndex)
                    val precipitationIntensity = stmt.getDouble(precipitationIntensityIndex)
                    val pressure = stmt.getDouble(pressureIndex)
                    val pressureTrend = stmt.getText(pressureTrendIndex)
                    val temperature = stmt.getDouble(temperatureIndex)
                    val temperatureApparent = stmt.getDouble(temperatureApparentIndex)
                    val temperatureDewPoint = stmt.getDouble(temperatureDewPointIndex)
                    val uvIndex = stmt.getLong(uvIndexIndex).toInt()
                    val visibility = stmt.getDouble(visibilityIndex)
                    val windDirection = stmt.getLong(windDirectionIndex).toInt()
                    val windGust = stmt.getDouble(windGustIndex)
                    val windSpeed = stmt.getDouble(windSpeedIndex)
                    val lastUpdatedTimestamp = stmt.getLong(lastUpdatedTimestampIndex)
                    // selectedEventId is the only column checked for NULL. The other numeric
                    // getters are read directly.
                    if (!stmt.isNull(selectedEventIdIndex)) selectedEventId = stmt.getLong(selectedEventIdIndex)
                    weather = CurrentWeather(id, condition, isDaylight, humidity, name, precipitationIntensity, pressure, pressureTrend, temperature, temperatureApparent, temperatureDewPoint, uvIndex, visibility, windDirection, windGust, windSpeed, lastUpdatedTimestamp, selectedEventId)
                }
                // This value is the result of the branch. The finally block still closes the
                // statement before it is returned.
                weather
            } finally {
                stmt.close()
            }
        }

        23 -> {
            val c = con as SQLiteConnection; (owner as MessageDao).weatherInsertAdapter.insertAll(c, argument as List<*>); Unit
        }

        24 -> {
            val o = owner as SceneState
            val holder = argument as Holder
            val instance = con as SceneModel?
            o.anchor = null
            o.focus = null
            o.items = LinkedHashMap()
            o.scale = 1.0
            if (instance != null) {
                val renderer = holder.value as SceneRenderer
                // The scale function returns Any?, so its result is cast to Number to accept any
                // numeric type.
                o.scale = (renderer.scaleFor.invoke(instance) as Number).toDouble()
                // apply sets the sink's state to o before render receives the sink.
                renderer.render(instance, renderer.sink.apply { state = o })
                // A filled state is wrapped in SceneReady. A null model yields the SceneEmpty
                // singleton instead.
                SceneReady(o)
            } else SceneEmpty
        }

        25 -> {
            val fragment = owner as ParticipantDetailAfterFragment
            val participant = argument as Participant
            val view: View = con as RelativeLayout
            // The whole RelativeLayout becomes the click target for this participant.
            view.setOnClickListener(ParticipantClickListener(fragment, participant, 0))
            Unit
        }

        26 -> {
            val settings = owner as SettingsStore
            val value = argument as String
            val editor = con as PreferenceEditor
            // The raw value is written under valueKey first, and applyValue then gets the same
            // editor to add its own changes. This branch returns null, not Unit.
            editor.put(SettingsStore.valueKey, value)
            settings.applyValue(editor, value)
            null
        }

        27 -> {
            val state = owner as OverlayState
            val brush = argument as Brush
            val scope = con as ContentDrawScope
            // Content is drawn first so the brush rectangle paints over it. The overlay shows when
            // either flag is true, for example forced while not shown.
            scope.drawContent()
            if (state.overlayShown.value || state.overlayForced.value) {
                scope.drawRect(brush)
            }
            Unit
        }

        28 -> {
            val list = owner as List<*>
            val intrinsicMeasurable = argument as InlineMeasureSpec
            val density = con as Placeable.PlacementScope
            // If no placeables are found for the measure result, the loop is skipped and nothing
            // is placed.
            val placeables = InlineLayout.placeablesFor(list, intrinsicMeasurable.measureResult)
            placeables?.forEach { pair ->
                val measurable = pair.first
                val position = pair.second
                // Each pair can carry a lazy position. Without one, the child goes at the origin:
                // a pair (m, null) places m at IntOffset(0, 0).
                val measureBlock = position?.invoke() ?: IntOffset(0, 0)
                // place is only available inside a PlacementScope, which is why the call runs
                // within with(density).
                with(density) { measurable.place(measureBlock) }
            }
            Unit
        }

        else -> {
            // The callback is only built and returned, not invoked, so the caller decides when it
            // runs.
            OwnerCallback(3, owner as NodeOwner, argument as ContentItem)
        }
    }
}
