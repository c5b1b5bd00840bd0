/*
 * Draws the ranking header and participant rows in Compose and exposes them in the compiled
 * calling form. Each public entry point takes a nullable modifier plus composer and flag
 * arguments, falls back to a plain Modifier, and runs the real composable through compose. The
 * changed and defaults arguments are accepted but not read. Both the screen and the card render
 * the fixed preview participants, highlighting the one whose id matches the third-place sample. A
 * row's click target is an untyped value that invokeClick calls with no argument or with the
 * participant.
 */
package ranking

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import java.time.ZonedDateTime
import nu.veldezo.event_core.data.model.Participant
import selection.EventSelection

/** Runs a composable [body] in the composition of [composer] (the callers' compiled form). */
private fun compose(composer: Composer, body: @Composable () -> Unit) {
    // Casts the composable lambda to its compiled shape, a function of composer and changed flags,
    // and calls it with 0. That value tells the body that no argument is known to be unchanged.
    @Suppress("UNCHECKED_CAST")
    ((body as Any) as Function2<Composer, Int, Unit>).invoke(composer, 0)
}

/** Sample data of the ranking previews. */
object RankingPreviewData {

    /** A participant in third place. */
    @JvmField
    val participant: Participant = Participant(
        id = 1L,
        first_name = "Alex",
        last_name = "Jansen",
        start_number = "123",
        start = ZonedDateTime.now().minusHours(1),
        race_id = 1L,
        current_position = 3,
    )

    /** The first three of a sample ranking. */
    @JvmField
    val participants: List<Participant> = listOf(
        participant.copy(id = 2L, first_name = "Sam", last_name = "de Vries", start_number = "7", current_position = 1),
        participant.copy(id = 3L, first_name = "Kim", last_name = "Bakker", start_number = "42", current_position = 2),
        participant,
    )
}

/**
 * The parts of the ranking screen, in the compiled form their callers use (modifier and values,
 * then the composer, the changed flags and, where there are optional arguments, their mask).
 */
object RankingComponents {

    /** The ranking preview screen as composable content. */
    @JvmField
    val rankingContent: (Composer, Int) -> Unit = { composer, _ -> RankingScreen(null, composer, 0) }

    @JvmStatic
    fun RankingScreen(modifier: Modifier?, composer: Composer, changed: Int) =
        compose(composer) { Screen(modifier ?: Modifier) }

    @JvmStatic
    fun RankingHeader(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        compose(composer) { Header(modifier ?: Modifier) }

    /**
     * onClick stays untyped so a caller can pass a no-argument or a one-argument lambda;
     * invokeClick decides which call to make.
     */
    @JvmStatic
    fun ParticipantRow(
        modifier: Modifier?,
        participant: Participant,
        positionLabel: String,
        selected: Boolean,
        onClick: Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = compose(composer) { ParticipantRowContent(modifier ?: Modifier, participant, positionLabel, selected, onClick) }

    @Composable
    internal fun Screen(modifier: Modifier) {
        Column(modifier = modifier.fillMaxWidth()) {
            Header(Modifier.padding(bottom = 16.dp))
            // Rows come from the preview sample, not from any argument, in list order: positions
            // 1, 2 and 3.
            RankingPreviewData.participants.forEach { participant ->
                val position = participant.position()
                // A null position gives the label N/A. Only the sample participant (id 1) is
                // marked selected, and no row gets a click handler.
                ParticipantRowContent(Modifier, participant, position?.toString() ?: "N/A", participant.id == RankingPreviewData.participant.id, null)
            }
        }
    }

    @Composable
    internal fun Header(modifier: Modifier) {
        Column(modifier = modifier.fillMaxWidth()) {
            Text(
                text = "Ranking",
                style = MaterialTheme.typography.h6,
                modifier = Modifier.padding(horizontal = 16.dp),
            )
            Spacer(Modifier.height(4.dp))
            Text(
                text = "Overall position",
                style = MaterialTheme.typography.body2,
                modifier = Modifier.padding(horizontal = 16.dp),
            )
        }
    }

    @Composable
    internal fun ParticipantRowContent(modifier: Modifier, participant: Participant, positionLabel: String, selected: Boolean, onClick: Any?) {
        // Unselected rows get a transparent background, so whatever is behind them shows through.
        val highlight = if (selected) Color(EventSelection.primaryColor()).copy(alpha = 0.12f) else Color.Transparent
        // Order matters: background and clickable come before padding, so the tint and the touch
        // area cover the padded space too.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .background(highlight)
                .clickable { invokeClick(onClick, participant) }
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // A fixed 40dp width keeps the names lined up whatever the label, whether 1 or N/A.
            Text(text = positionLabel, fontWeight = FontWeight.Bold, modifier = Modifier.width(40.dp))
            // Weight 1 gives the name column all width left after the label and the optional dot.
            Column(modifier = Modifier.weight(1f)) {
                Text(text = participant.displayName(), fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal)
                // A participant without a start number gets no second line.
                participant.start_number?.let { Text(text = "#$it", style = MaterialTheme.typography.caption) }
            }
            if (selected) Text(text = "●", color = Color(EventSelection.primaryColor()))
        }
    }

    /**
     * Chooses the call by arity. A Function0 is called without the participant, while a Function1
     * receives it after a cast that lets it take Any?. Null, or any other value, makes the click
     * do nothing.
     */
    @Suppress("UNCHECKED_CAST")
    private fun invokeClick(onClick: Any?, participant: Participant) {
        when (onClick) {
            is Function0<*> -> onClick()
            is Function1<*, *> -> (onClick as Function1<Any?, Any?>)(participant)
            else -> Unit
        }
    }
}

/** The ranking card of the event screens, in the callers' compiled form. */
object RankingCard {

    @JvmStatic
    fun Content(modifier: Modifier?, composer: Composer, changed: Int) = compose(composer) {
        // Same header and rows as Screen, but inside a full-width card and with a smaller 8dp gap
        // below the header.
        Card(modifier = (modifier ?: Modifier).fillMaxWidth()) {
            Column(modifier = Modifier.padding(vertical = 16.dp)) {
                RankingComponents.Header(Modifier.padding(bottom = 8.dp))
                RankingPreviewData.participants.forEach { participant ->
                    RankingComponents.ParticipantRowContent(
                        Modifier, participant, participant.position()?.toString() ?: "N/A",
                        participant.id == RankingPreviewData.participant.id, null,
                    )
                }
            }
        }
    }
}
