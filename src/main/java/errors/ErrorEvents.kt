package errors

/** The app's shown errors, as the screens that show one name them. */
typealias ErrorEvents = ErrorLogs
