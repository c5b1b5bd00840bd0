package app.chat.survey

/**
 * The click on a survey bar's submit button (kind 18 of the shared click listener runs the bar's
 * action, the submission).
 */
typealias SurveySubmitClickListener = app.close.jobs.ClickHandler
