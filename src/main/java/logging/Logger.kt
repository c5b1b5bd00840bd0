package logging

/** The app's debug log, as the code that logs through "Logger" names it. */
typealias Logger = DebugLog
