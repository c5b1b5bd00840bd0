package actions

/**
 * The click action of the race screen's "get Close info" button (closeInfoButton's
 * onGetCloseInfoClicked, held by CloseInfoHolder): a function of no arguments.
 */
typealias CloseInfoAction = () -> Unit
