package app.chat.submit

/**
 * What a survey bar's submission asks for (kind 21 of the shared provider: the message row's shop
 * state is told that its action was requested).
 */
typealias SubmitSurveyClickListener = app.ui.views.StoreProvider
