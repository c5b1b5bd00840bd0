package base

/** The base of the app's plain (non-injected) screens: an AndroidX fragment. */
typealias BaseFragment = app.ui.BaseFragment
