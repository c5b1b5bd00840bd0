package app.databinding

/** The race replay screen's view binding, under the name that its release callback (kind 18) casts to. */
typealias RaceReplayBinding = nu.veldezo.event_core.databinding.FragmentRaceReplayBinding
