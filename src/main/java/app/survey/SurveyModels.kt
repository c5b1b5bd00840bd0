package app.survey

/** How a survey question is answered; a detail view selector picks one option from a list. */
enum class SurveyQuestionType {
    TEXT,
    SINGLE_CHOICE,
    MULTIPLE_CHOICE,
    DETAIL_VIEW_SELECTOR,
}

/** A question of a chat survey: its [text] and how it is answered ([type]). */
data class SurveyQuestion(
    val id: String,
    val text: String? = null,
    val type: SurveyQuestionType = SurveyQuestionType.SINGLE_CHOICE,
)

/** An answer that a survey question offers: its [text] and its place ([position]) in the list. */
data class SurveyOption(
    val id: String,
    val text: String,
    val position: Int = 0,
)

/** A survey question with the answers it offers. */
data class SurveyQuestionWithOptions(
    val question: SurveyQuestion,
    val options: List<SurveyOption> = emptyList(),
)

/** The survey a chat message carries: its questions with their answers. */
data class ChatSurvey(
    val id: String,
    val questions: List<SurveyQuestionWithOptions> = emptyList(),
)
