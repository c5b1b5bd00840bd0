package app.main

/** The tracker of the app's running activities (one object for every package that names it). */
typealias ActivityTracker = util.ActivityTracker
