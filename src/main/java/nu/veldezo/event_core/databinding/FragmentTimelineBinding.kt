package nu.veldezo.event_core.databinding

/** The timeline fragment's view binding (res/layout/fragment_timeline.xml), under this package's name. */
typealias FragmentTimelineBinding = databinding.FragmentTimelineBinding
