package surveys

/** A survey of the chat as stored: its [id] (the survey key) and title. */
data class SurveyEntity(
    @JvmField val id: String,
    val title: String? = null,
    val completed: Boolean = false,
)

/** A survey with its questions and the answers given so far. */
data class SurveyFull(
    val entity: SurveyEntity,
    val questions: List<Any?> = emptyList(),
    val answers: List<Any?> = emptyList(),
)
