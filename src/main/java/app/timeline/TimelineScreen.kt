package app.timeline

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.feature.timeline.UpdateHeaderType

/** The timeline's header and section headers, in compiled form (explicit composer and flags). */
object TimelineScreen {

    /**
     * The header of the section [headerType] (event info, updates or partners), keyed on
     * [headerId]. The switch shows [selected]; flipping it calls [onSelect] with the new value.
     * [highlighted] draws the title in bold.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun updateHeader(
        headerType: UpdateHeaderType,
        selected: Boolean,
        headerId: Long,
        onSelect: (Any?) -> Any?,
        highlighted: Boolean,
        composer: Composer,
        changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            key(headerId) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = headerType.name.lowercase().replaceFirstChar { it.uppercase() },
                        modifier = Modifier.weight(1f),
                        style = MaterialTheme.typography.titleMedium,
                        fontWeight = if (highlighted) FontWeight.Bold else FontWeight.Normal,
                    )
                    Switch(checked = selected, onCheckedChange = { onSelect(it) })
                }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * The top of the timeline: the event switch ([onSwitchEvent], when [showEventSwitch]), the
     * closed channel ([onLastCloseChannel], when the event has a close code) and the settings
     * ([onSettings], when [showSettings]) in a row; under it the live tracking button
     * ([onFirstAction], when live tracking is on) and the profile button ([onSecondAction], when
     * profiles are on). [firstVisit] gives the live tracking button the filled style. The event's
     * image and logo addresses are loaded by the views around the header, not here. Bit 1 of
     * [defaults] leaves [modifier] at its default.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun timelineHeader(
        modifier: Modifier?,
        imageUrl: String?,
        logoUrl: String?,
        onFirstAction: () -> Any?,
        onSecondAction: () -> Any?,
        onSwitchEvent: () -> Any?,
        onLastCloseChannel: () -> Any?,
        onSettings: () -> Any?,
        showEventSwitch: Boolean,
        firstVisit: Boolean,
        showSettings: Boolean,
        liveTrackingEnabled: Boolean,
        hasCloseCode: Boolean,
        profileEnabled: Boolean,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            Column(
                modifier = (if ((defaults and 1) != 0 || modifier == null) Modifier else modifier)
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    if (showEventSwitch) {
                        IconButton(onClick = { onSwitchEvent() }) {
                            Icon(Icons.Filled.ArrowDropDown, contentDescription = null)
                        }
                    }
                    Spacer(Modifier.weight(1f))
                    if (hasCloseCode) {
                        IconButton(onClick = { onLastCloseChannel() }) {
                            Icon(Icons.Filled.Lock, contentDescription = null)
                        }
                    }
                    if (showSettings) {
                        IconButton(onClick = { onSettings() }) {
                            Icon(Icons.Filled.Settings, contentDescription = null)
                        }
                    }
                }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    if (liveTrackingEnabled) {
                        if (firstVisit) {
                            Button(onClick = { onFirstAction() }) { Text(stringResource(R.string.general_live_tracking)) }
                        } else {
                            OutlinedButton(onClick = { onFirstAction() }) { Text(stringResource(R.string.general_live_tracking)) }
                        }
                    }
                    if (profileEnabled) {
                        OutlinedButton(onClick = { onSecondAction() }) { Text(stringResource(R.string.settings_profile)) }
                    }
                }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
