package overview

/**
 * What the overview tab of the messages screen shows: a heading with the participant's name and
 * picture, the cheers and messages received, the supporters, a summary line and the share of
 * the race already covered (0 to 1).
 */
data class OverviewModel(
    val name: String,
    val avatarUrl: String?,
    val cheers: List<Any?>,
    val messages: List<Any?>,
    val participant: Any?,
    val race: Any?,
    val event: Any?,
    val lastMessage: Any?,
    val supporters: List<Any?>,
    val summary: String,
    val progress: Float,
)
