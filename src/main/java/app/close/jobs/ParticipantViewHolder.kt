/*
 * Fills a participant list row from a Participant and an optional race state: the title, a stats
 * label and progress computed at the participant's last update, and a result detail chosen by the
 * participant's own state. It also clears the row image when the row is recycled. A click listener
 * is attached in the constructor unless the ROUTE feature is on while LIVE_TRACKING is off.
 */
package app.close.jobs

import androidx.fragment.app.Fragment
import androidx.lifecycle.i0_2
import app.base.ViewHolderBase
import app.ui.dispatch.CallbackDispatcher
import app.databinding.RowBinding
import app.images.GlideClearer
import app.recycler.ClearableHolder
import selection.EventSelection
import formatting.DurationFormatter
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.ParticipantState
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.global.Feature
import ty.q1_2

class ParticipantViewHolder(
    val binding: RowBinding,
    lifecycleOwner: Fragment,
    callbackDispatcher: CallbackDispatcher
) : ViewHolderBase(binding.root),
    ClearableHolder {

    companion object {
        const val NO_POSITION = 0
    }

    var row: q1_2? = null

    val lifecycleOwner: i0_2 = lifecycleOwner

    init {
        // Example: with ROUTE on and LIVE_TRACKING off the row gets no click listener, and every
        // other combination attaches one.
        if (!Feature.ROUTE.isEnabled() || Feature.LIVE_TRACKING.isEnabled()) {
            DurationFormatter.attachClickListener(this, callbackDispatcher)
        }
        binding.progress.setFinishedStrokeColor(EventSelection.primaryColor())
    }

    override fun clearImage() {
        // The image load is cleared and the drawable removed, so a recycled row never shows the
        // previous participant's image.
        GlideClearer.of(binding.image).clear()
        binding.image.setImageDrawable(null)
    }

    fun bindParticipant(
        participant: Participant,
        raceState: RaceState?
    ) {
        val date = participant.lastUpdateTime
        val state = participant.state

        // Stats are taken at the last update time, falling back to the start time when no update
        // has happened yet.
        val calculatedStats = Participant.stats(participant, date ?: participant.startTime, null, 5)

        // Before the race, the title shows startInfo, or an empty string if it is null; a null
        // race state also falls through to the display name.
        binding.title.text = when (raceState) {
            RaceState.BEFORE -> participant.startInfo ?: ""
            else -> participant.displayName()
        }

        binding.subtitle.text = calculatedStats.label(binding.root.context, null)
        binding.progress.setProgress(calculatedStats.progress())
        // The detail is chosen from the participant's own state, not the raceState argument: it is
        // blank before the race and blank after it for DNF or DSQ.
        binding.detail.text = when (state.raceState) {
            RaceState.BEFORE -> ""
            RaceState.AFTER -> when (state) {
                ParticipantState.DID_NOT_FINISH, ParticipantState.DISQUALIFIED -> ""
                else -> participant.resultText()
            }
            RaceState.DURING -> participant.resultText()
        }
    }
}
