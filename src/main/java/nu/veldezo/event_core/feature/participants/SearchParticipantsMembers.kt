package nu.veldezo.event_core.feature.participants

import androidx.lifecycle.LiveData
import app.participants.SearchParticipantsViewModel
import nu.veldezo.event_core.data.model.Participant

/** Whether a search runs (the pull-to-refresh indicator follows it). */
internal val SearchParticipantsViewModel.isLoading: LiveData<*>
    get() = loading

/** The participants found so far. */
internal val SearchParticipantsViewModel.participants: LiveData<List<Participant>>
    get() = participantsView
