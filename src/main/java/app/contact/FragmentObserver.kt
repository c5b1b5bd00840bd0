package app.contact

/** The observer of the screens' live data, under the name some screens import it by. */
typealias FragmentObserver = ScreenUpdateObserver
