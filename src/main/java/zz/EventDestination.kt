package zz

import nu.veldezo.event_core.feature.profile.GlobalProfileFragmentDirections

/** The profile's action on to an event's timeline, with the event's id. */
typealias EventDestination = GlobalProfileFragmentDirections.NextEvent
