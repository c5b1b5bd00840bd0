package app.util

import android.content.SharedPreferences
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.sqlite.SQLiteStatement
import app.preferences.AppPreferences
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.ParticipantStatus
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.RaceState

/** Small helpers of the data layer and the screens. */
object AppHelpers {
    /** Index of [name] among the columns of [statement]; fails when it has no such column. */
    @JvmStatic
    fun getColumnIndexOrThrow(statement: SQLiteStatement, name: String): Int =
        androidx.room.util.getColumnIndexOrThrow(statement, name)

    /** A bundle of [pairs]. */
    @JvmStatic
    fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)

    /** The latest values of [first] and [second] together, updated when either changes. */
    @JvmStatic
    fun <A, B> combineLiveData(first: LiveData<A>, second: LiveData<B>): LiveData<Pair<A?, B?>> =
        app.util.combineLiveData(first, second)

    /** The preferences that are backed up with the device (they hold the unique identifier). */
    @JvmStatic
    val shouldBackupPreferences: SharedPreferences
        get() = AppPreferences.shouldBackupPreferences

    /** Whether settings may be sent under the device's identifier (it is not skipped). */
    @JvmStatic
    fun isBackupEnabled(): Boolean = !AppPreferences.shouldSkipIdentifier()

    /**
     * One participant row of the find-participants list, drawn in [composer]: the initials, name and label,
     * the time, the progress bar while racing, and when [isExpanded] the race time and distance. The row's
     * time is drawn in [accentColor]; [code] names its timing mode; a tap runs [onClick].
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun participantRow(
        onClick: () -> Unit,
        initials: String,
        name: String,
        label: String,
        imageUrl: String?,
        time: String,
        isExpanded: Boolean,
        progress: Int,
        progressColor: Color,
        status: ParticipantStatus,
        primaryValue: String,
        secondaryValue: String,
        code: String,
        accentColor: Color,
        elapsedTime: Long,
        participant: Participant,
        raceState: RaceState,
        isFollowed: Boolean,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            Column(Modifier.fillMaxWidth().testTag(code).clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Box(Modifier.size(40.dp).background(progressColor, CircleShape), contentAlignment = Alignment.Center) {
                        Text(initials, color = Color.White, fontWeight = FontWeight.Bold)
                    }
                    Spacer(Modifier.width(12.dp))
                    Column(Modifier.weight(1f)) {
                        Text(name, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
                        val details = listOfNotNull(label.ifEmpty { null }, if (isFollowed) "\u2605" else null).joinToString(" ")
                        if (details.isNotEmpty()) Text(details, fontSize = 13.sp)
                    }
                    if (time.isNotEmpty()) Text(time, color = accentColor, fontWeight = FontWeight.Bold)
                }
                if (raceState == RaceState.DURING) {
                    LinearProgressIndicator(
                        progress = progress / 100f,
                        modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                        color = progressColor,
                    )
                }
                if (isExpanded) {
                    Text(listOf(primaryValue, secondaryValue).filter { it.isNotEmpty() }.joinToString(" \u00b7 "), fontSize = 13.sp)
                }
            }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
