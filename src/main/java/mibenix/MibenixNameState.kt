package mibenix

/** What the messages screen shows as the name of the participant's supporter (the user). */
sealed interface MibenixNameState

/** The user has no profile, so there is no name to show. */
object NoProfileState : MibenixNameState

/** The name of the participant (null when the participant is not stored). */
data class ParticipantNameState(val name: String?) : MibenixNameState
