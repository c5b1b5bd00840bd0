package app.route.map

import nu.veldezo.event_core.data.model.ReplayPassing

/** Works out the distance a replayed participant has covered, from its last passing. */
typealias DistanceListener = suspend (ReplayPassing) -> Any?
