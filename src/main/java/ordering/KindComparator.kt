package ordering

import app.model.ReplayParticipant

/** Orders chosen by [kind]. Kind 7: a replay participant's graph points by race time, earliest first. */
class KindComparator(val kind: Int) : Comparator<Any?> {

    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        7 -> (a as ReplayParticipant.Point).time.compareTo((b as ReplayParticipant.Point).time)
        else -> throw IllegalStateException("Unknown order kind $kind")
    }
}
