package nu.veldezo.event_core.feature.participant_detail.during

import androidx.lifecycle.LiveData
import app.race.MultiSportStatsAdapter
import nu.veldezo.event_core.data.model.MultiSportStatsItem
import nu.veldezo.event_core.data.model.RaceState
import participant.detail.support.ParticipantDetailViewModel

/** The sports of a multi-sport race that the participant has done so far, each with its splits. */
internal val ParticipantDetailViewModel.liveSports: LiveData<List<MultiSportStatsItem>>
    get() = finishedSports

/** The sports shown, in race order; setting them shows them as sports of a race under way. */
internal var MultiSportStatsAdapter.items: List<MultiSportStatsItem>
    get() = currentList.filterIsInstance<MultiSportStatsItem>()
    set(value) {
        submitStats(value, RaceState.DURING) {}
    }

/** The statistics shown; setting them shows them. */
internal var app.ui.stats.ParticipantStatsAdapter.items: List<app.items.ReplayPassingItem>
    get() = currentList
    set(value) {
        submitList(value)
    }
