package participantmodel

/** How the user relates to a shown participant. */
sealed interface ParticipantRelation

/** The user's own participant. */
data object OwnRelation : ParticipantRelation

/** A participant whose profile the user follows. */
data object FollowedRelation : ParticipantRelation

/** Any other participant. */
data object OtherRelation : ParticipantRelation
