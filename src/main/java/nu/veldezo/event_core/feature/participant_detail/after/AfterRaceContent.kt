/*
 * Compose pieces and adapter helpers for a finished participant's detail page. AfterRaceContent
 * and NewsSection each observe a participant LiveData through observeLiveData and recompose when
 * it changes. Both draw nothing while the participant is null, and NewsSection also draws nothing
 * when no link has a URL. The two items properties let callers assign lists to the sport and stats
 * adapters, and the sport getter keeps only MultiSportStatsItem entries from the adapter's current
 * list.
 */
package nu.veldezo.event_core.feature.participant_detail.after

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import app.items.ReplayPassingItem
import app.race.MultiSportStatsAdapter
import app.ui.stats.ParticipantStatsAdapter
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.data.model.MultiSportStatsItem
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.RaceState
import participant.detail.support.ParticipantDetailViewModel
import ui.observeLiveData

/** The head of a finished participant's page: its position and finish time. */
@Composable
fun AfterRaceContent(viewModel: ParticipantDetailViewModel) {
    val participant by observeLiveData(viewModel.participant)
    // Returns early, drawing nothing, until the participant has a value.
    val current = participant ?: return
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Column {
            Text(stringResource(R.string.participant_detail_position), style = MaterialTheme.typography.caption)
            Text(current.rankText(), style = MaterialTheme.typography.h5, fontWeight = FontWeight.Bold)
        }
        Column {
            Text(stringResource(R.string.participant_detail_finish_time), style = MaterialTheme.typography.caption)
            // An empty display time is shown as a dash, so "" becomes "-".
            Text(current.displayTime().ifEmpty { "-" }, style = MaterialTheme.typography.h5, fontWeight = FontWeight.Bold)
        }
    }
}

/** The participant's own links (its news), each opening its page. */
@Composable
fun NewsSection(participant: LiveData<Participant?>) {
    val current by observeLiveData(participant)
    // A null participant or a null link list gives an empty list. Links whose url is null or blank
    // are dropped, which is why the url!! in the click handler holds.
    val links = current?.personalUrl.orEmpty().filter { !it.url.isNullOrBlank() }
    if (links.isEmpty()) return
    val uriHandler = LocalUriHandler.current
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(stringResource(R.string.participant_detail_news), style = MaterialTheme.typography.subtitle1, fontWeight = FontWeight.Bold)
        for (link in links) {
            // Any exception thrown by openUri is caught and dropped, so a link that cannot be
            // opened does nothing instead of crashing the click.
            TextButton(onClick = { runCatching { uriHandler.openUri(link.url!!) } }) { Text(link.title) }
        }
    }
}

/** The legs shown in the sport list; setting them shows them as legs of a finished race. */
internal var MultiSportStatsAdapter.items: List<MultiSportStatsItem>
    get() = currentList.filterIsInstance<MultiSportStatsItem>()
    set(value) {
        // Every list is submitted as legs of a finished race (RaceState.AFTER), with an empty
        // trailing lambda.
        submitStats(value, RaceState.AFTER) {}
    }

/** The figures shown in the stats list. */
internal var ParticipantStatsAdapter.items: List<ReplayPassingItem>
    get() = currentList
    set(value) {
        submitList(value)
    }
