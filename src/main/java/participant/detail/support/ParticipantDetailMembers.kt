package participant.detail.support

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment

// Members of the participant detail sheet that the code of this package reads under the names it
// was written with.

/** The arguments the sheet was opened with. */
internal val ParticipantDetailBottomSheetFragment.args: ParticipantDetailArgs
    get() = participantArgs

/** The id of the participant shown. */
internal val ParticipantDetailArgs.participantId: Long
    get() = id

/** The fan hub card, which holds the cheers, bookmarks and comments badges. */
internal fun ParticipantDetailBottomSheetFragment.mibeNixBadge(): View? = binding.mibenixCard

internal fun ParticipantDetailBottomSheetFragment.bookmarksBadge(): View? = binding.mibenixCard

internal fun ParticipantDetailBottomSheetFragment.commentsBadge(): View? = binding.mibenixCard

/** A badge of a locked private profile is shown dimmed, as a placeholder. */
internal fun View.setIsPlaceholder(placeholder: Boolean) {
    alpha = if (placeholder) 0.4f else 1f
}

/** Puts [value] on the clipboard under [label] and says so with [message]. */
internal fun Context.copyToClipboard(value: String, message: String, label: String) {
    getSystemService(ClipboardManager::class.java)?.setPrimaryClip(ClipData.newPlainText(label, value))
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/** The head of the sheet during and after the race: live tracking, or the finish. */
@Composable
internal fun Hero(raceState: RaceState) {
    Text(
        text = stringResource(if (raceState == RaceState.AFTER) R.string.general_finish else R.string.general_live_tracking),
        modifier = Modifier.padding(16.dp),
        style = MaterialTheme.typography.titleLarge,
    )
}
