/*
 * Wires a participant detail button for one participant. Which button depends on the constructor
 * used: the two public constructors take the same arguments in swapped order, and that order alone
 * chooses the kind. Invoking it casts the given view to that button's type and attaches a
 * ParticipantClickListener.
 */
package participant.detail

import android.widget.RelativeLayout
import nu.veldezo.event_core.components.EventButton
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.feature.participant_detail.during.ParticipantDetailDuringFragment

class ParticipantActionHandler private constructor(
    private val kind: Int,
    private val participant: Participant,
    private val fragment: ParticipantDetailDuringFragment
) : (Any?) -> Unit {
    // configures the show-on-map button
    constructor(participant: Participant, fragment: ParticipantDetailDuringFragment) : this(0, participant, fragment)

    // configures the ranking button
    constructor(fragment: ParticipantDetailDuringFragment, participant: Participant) : this(1, participant, fragment)

    /**
     * Both branches cast without checking, so the view passed in must match the kind.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val button = value as EventButton
                // A participant without tracking gets a disabled button, though the listener is
                // still attached.
                button.isEnabled = participant.trackingAvailable
                // The listener kind here is 1 while this handler is kind 0; the two numberings are
                // swapped.
                button.setOnClickListener(
                    ParticipantClickListener(
                        fragment,
                        participant,
                        1
                    )
                )
            }

            else -> {
                val button = value as RelativeLayout
                // The ranking button is always left enabled, and its listener uses kind 0.
                button.setOnClickListener(
                    ParticipantClickListener(
                        fragment,
                        participant,
                        0
                    )
                )
            }
        }
    }
}
