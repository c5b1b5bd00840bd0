package observers

/** The observer of the screens' live data (one kind a screen); see [app.contact.ScreenUpdateObserver]. */
typealias FragmentObserver = app.contact.ScreenUpdateObserver
