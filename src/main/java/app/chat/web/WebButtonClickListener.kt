package app.chat.web

/**
 * The click on a web page message's button (kind 4 of the shared click listener opens the
 * message's page in the chat).
 */
typealias WebButtonClickListener = app.route.map.ActionClickListener
