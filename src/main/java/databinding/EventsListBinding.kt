package databinding

/** The binding of the events list screen (its two lists). */
typealias EventsListBinding = nu.veldezo.event_core.databinding.FragmentEventsListBinding

/** The binding of the global profile screen. */
typealias GlobalProfileBinding = nu.veldezo.event_core.databinding.FragmentProfileGlobalBinding
