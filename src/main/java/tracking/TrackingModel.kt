package tracking

import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.Race

/**
 * What live tracking is decided from: the signed-in [profile] and the [race] on screen.
 * `ItemMapper(TrackingModel)` (its case 11) maps the pair [asPair] to the tracking target: the
 * profile's participant in that race, when GPS tracking is on and the race is trackable and not over.
 */
class TrackingModel(val profile: Profile?, val race: Race?) {

    /** The (profile, race) pair that the tracking-target mapper reads. */
    fun asPair(): Pair<Profile?, Race?> = Pair(profile, race)
}
