package app.eventdetail

import nu.veldezo.event_core.data.model.Participant

/** The participants of a following answer (the repository hands them on as the list itself). */
internal val List<Participant>.participants: List<Participant>
    get() = this
