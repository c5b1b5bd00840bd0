package app.databinding

/** The find-participants screen's binding (res/layout/fragment_find_participants.xml; one class for both packages). */
typealias FragmentFindParticipantsBinding = nu.veldezo.event_core.databinding.FragmentFindParticipantsBinding
