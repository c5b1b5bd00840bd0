/*
 * Draws one part of the during-race screen as a composable function object: `invoke` picks a
 * composable by `kind` and runs it with the caller's composer and change flags. Both composables
 * read the fragment's view-model LiveData as flows collected into Compose state, so they recompose
 * whenever those values change. An unknown kind throws when first composed.
 */
package participant.detail

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.asFlow
import nu.veldezo.event_core.data.model.ListShortcut
import nu.veldezo.event_core.data.model.MultiSportStatsItem
import nu.veldezo.event_core.feature.participant_detail.during.ParticipantDetailDuringFragment

/**
 * The compose content of the "during the race" screen ([fragment]), picked by [kind]:
 * - 0: the participant's personal links, one card each in a row that scrolls sideways; a tap opens the link;
 * - 1: the splits: each sport of the race done so far with its time.
 */
class DuringContent(private val fragment: ParticipantDetailDuringFragment, private val kind: Int) : (Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The chosen content is called directly with the composer and flags it was given, so it
        // composes inside the caller's composition.
        val content: @Composable () -> Unit = when (kind) {
            0 -> { { PersonalLinks() } }
            1 -> { { Splits() } }
            else -> throw IllegalArgumentException("DuringContent has no content of kind $kind")
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }

    @Composable
    private fun PersonalLinks() {
        // The LiveData's current value seeds the state, so an already loaded participant shows on
        // the first frame instead of waiting for the flow.
        val participant = fragment.viewModel.participant.asFlow().collectAsState(fragment.viewModel.participant.value).value
        // Links with no url are dropped because a tap parses it. A null participant or link list
        // gives an empty row.
        val links: List<ListShortcut> = participant?.personalUrl.orEmpty().filter { it.url != null }
        LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            items(links) { link ->
                Card(Modifier.width(240.dp).clickable {
                    // ACTION_VIEW lets the system choose which app opens the link.
                    fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link.url)))
                }) {
                    Column(Modifier.padding(12.dp)) {
                        Text(link.title, fontWeight = FontWeight.Bold)
                        link.subtitle?.let { Text(it, fontSize = 13.sp) }
                    }
                }
            }
        }
    }

    @Composable
    private fun Splits() {
        // Until the LiveData holds a value, the list is empty and no rows are drawn.
        val sports: List<MultiSportStatsItem> =
            fragment.viewModel.finishedSports.asFlow().collectAsState(fragment.viewModel.finishedSports.value.orEmpty()).value
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            for (sport in sports) {
                // Whole seconds are split into h:mm:ss. For example, 3725 s gives 3725/3600 = 1,
                // (125)/60 = 2 and 5, so it shows "1:02:05". Hours are not padded.
                val s = sport.duration().seconds
                Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(stringResource(sport.sport.nameRes))
                    Text(String.format("%d:%02d:%02d", s / 3600, (s % 3600) / 60, s % 60), fontWeight = FontWeight.Bold)
                }
            }
        }
    }
}
