/*
 * Draws one participant list item as a tappable row: a name column whose second line joins the
 * relation, live figures and notification state, and a mark at the end while live or tracked. The
 * live and tracking flags are read from the two shared states at the start of each call, and the
 * row is then laid out through composeIn in the composer passed in. Its figures come ready-made
 * from the caller; this class only formats them.
 */
package participantlist

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.jvm.internal.Ref
import nu.veldezo.event_core.data.model.Participant
import participantmodel.FollowedRelation
import participantmodel.OwnRelation
import participantmodel.ParticipantMetrics
import participantmodel.ParticipantRelation

/**
 * The inside of a participant list item: name and start number, who the participant is to the
 * user, and while racing the elapsed time and the speed, with a mark while live or tracked.
 * A tap hands the participant to [onItemClick].
 */
class ParticipantItemContent(
    val participant: Participant,
    val isNotificationsSubscribed: Boolean,
    val metrics: Ref.ObjectRef<ParticipantMetrics>,
    val context: Context,
    val speedLabel: Double,
    val relation: ParticipantRelation,
    val onItemClick: (Participant) -> Unit,
    val elapsedMinutes: Long,
    val isTracking: MutableState<*>,
    val isLive: MutableState<*>,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The states are untyped, so only a held true counts; null or any other value reads as
        // false.
        val live = isLive.value == true
        val tracking = isTracking.value == true
        // Any relation other than own or followed, such as OtherRelation, adds no text.
        val relationText = when (relation) {
            OwnRelation -> "You"
            FollowedRelation -> "Following"
            else -> null
        }
        composeIn(composer) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .clickable { onItemClick(participant) }
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(Modifier.weight(1f)) {
                    Text(
                        participant.formattedName(true),
                        fontWeight = FontWeight.Bold,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                    // For example own relation, live, 42 minutes, speed 12.34 and notifications on
                    // give "You · 42 min · 12.3 km/h · Notifications on"; the decimal mark follows
                    // the default locale.
                    val details = buildList {
                        if (relationText != null) add(relationText)
                        if (live || tracking) {
                            add("${elapsedMinutes} min")
                            if (speedLabel > 0) add("%.1f km/h".format(speedLabel))
                        }
                        if (isNotificationsSubscribed) add("Notifications on")
                    }.joinToString(" · ")
                    if (details.isNotEmpty()) Text(details, fontSize = 13.sp)
                }
                if (live || tracking) {
                    Spacer(Modifier.width(8.dp))
                    // Tracking wins over live, so a participant both live and tracked shows "GPS".
                    Text(if (tracking) "GPS" else "LIVE", color = Color(0xFFD32F2F), fontSize = 12.sp)
                }
            }
        }
    }
}
