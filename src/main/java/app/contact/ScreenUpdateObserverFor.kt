package app.contact

import nu.veldezo.event_core.feature.main.MainActivity

/**
 * The main activity's observer of the user's own participant (kind 1): opens the race finish
 * screen once the participant has finished.
 */
fun ScreenUpdateObserver(activity: MainActivity): ScreenUpdateObserver = ScreenUpdateObserver(1, activity)
