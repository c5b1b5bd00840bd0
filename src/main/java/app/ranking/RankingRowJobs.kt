package app.ranking

import app.close.jobs.ParticipantViewHolder
import kotlinx.coroutines.Job
import ty.q1_2

/** The row's running ticker (kept in the holder's [ParticipantViewHolder.row] slot), null when none runs. */
internal var ParticipantViewHolder.job: Job?
    get() = row
    set(value) {
        row = value?.let { q1_2.of(it) }
    }
