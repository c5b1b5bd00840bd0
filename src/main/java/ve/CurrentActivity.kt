package ve

/** The main activity currently created (see [util.ActivityTracker]). */
typealias CurrentActivity = util.ActivityTracker
