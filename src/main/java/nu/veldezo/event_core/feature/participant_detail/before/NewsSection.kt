package nu.veldezo.event_core.feature.participant_detail.before

import androidx.compose.runtime.Composable
import androidx.lifecycle.LiveData
import nu.veldezo.event_core.data.model.Participant

/** The participant's own links (its news); the same section as after the race. */
@Composable
internal fun NewsSection(participant: LiveData<Participant?>) {
    nu.veldezo.event_core.feature.participant_detail.after.NewsSection(participant)
}
