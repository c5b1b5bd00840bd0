package callbacks

import androidx.core.view.isVisible
import nu.veldezo.event_core.feature.participant_detail.during.ParticipantDetailDuringFragment

/**
 * Work that a screen runs once a list it submitted is shown, picked by [kind]:
 * - 13: [fragment] is the participant detail's "during the race" screen and [value] the sports list it
 *   submitted; the multisport statistics show only when that list has sports.
 */
class FragmentCallback(private val kind: Int, private val fragment: Any, private val value: Any?) : Runnable {
    override fun run() {
        when (kind) {
            13 -> (fragment as ParticipantDetailDuringFragment).binding.multisportStatsRecycler.isVisible =
                (value as List<*>).isNotEmpty()
            else -> throw IllegalArgumentException("FragmentCallback has no work of kind $kind")
        }
    }
}
