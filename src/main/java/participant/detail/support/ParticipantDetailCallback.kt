package participant.detail.support

import com.google.android.gms.maps.GoogleMap
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment

/**
 * What the participant detail sheet ([fragment]) does with a value handed back to it, picked by [kind]:
 * - 3: the map on which the course was drawn: the participants' markers are drawn on it from then on.
 */
class ParticipantDetailCallback(
    private val fragment: ParticipantDetailBottomSheetFragment,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            3 -> fragment.viewModel.mapViewModel.map = value as GoogleMap
            else -> throw IllegalArgumentException("ParticipantDetailCallback has no kind $kind")
        }
        return Unit
    }
}
