package participant.detail.support

import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment

// Members of the participant detail sheet that the code of this package reads under the names it
// was written with.

/** The arguments the sheet was opened with. */
internal val ParticipantDetailBottomSheetFragment.args: ParticipantDetailArgs
    get() = participantArgs

/** The id of the participant shown. */
internal val ParticipantDetailArgs.participantId: Long
    get() = id
