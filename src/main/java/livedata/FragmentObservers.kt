package livedata

/** The observer of the screens' live data (one kind a screen); see [app.contact.ScreenUpdateObserver]. */
typealias FragmentObservers = app.contact.ScreenUpdateObserver
