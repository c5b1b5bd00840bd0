package app.event.handler

/** A screen's fragment (AndroidX's Fragment). */
typealias ScreenFragment = androidx.fragment.app.Fragment
