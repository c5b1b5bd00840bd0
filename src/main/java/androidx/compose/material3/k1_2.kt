package androidx.compose.material3

import app.items.ReplayPassingItem
import app.tracking.ParticipantPassingInfo
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import functions.Supplier2
import nu.veldezo.event_core.feature.participant_detail.during.ParticipantDetailDuringFragment

/**
 * A block that a feature runs when it is on, picked by [kind]:
 * - 14: adds the participant's overall place ([stats], a [ParticipantPassingInfo] or null) to [list], the
 *   statistics of the "during the race" screen ([fragment]); nothing while no place is known.
 */
class k1_2(
    @JvmField val stats: Any?,
    @JvmField val fragment: Any?,
    @JvmField val list: Any?,
    @JvmField val kind: Int,
) : Supplier2 {
    @Suppress("UNCHECKED_CAST")
    override fun get(): Any? {
        when (kind) {
            14 -> {
                val participant = (stats as ParticipantPassingInfo?)?.participant ?: return Unit
                if (participant.position() == null) return Unit
                val label = (fragment as ParticipantDetailDuringFragment).getString(R.string.participant_detail_position)
                (list as MutableList<ReplayPassingItem>).add(ReplayPassingItem(4, participant.rankText(), label))
            }
            else -> throw IllegalArgumentException("k1_2 has no block of kind $kind")
        }
        return Unit
    }
}
