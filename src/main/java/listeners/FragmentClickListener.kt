package listeners

/** Buttons of several screens (the same type as [clicks.FragmentClickListener]). */
typealias FragmentClickListener = clicks.FragmentClickListener
