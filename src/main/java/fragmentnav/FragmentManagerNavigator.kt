package fragmentnav

/** Navigates to dialog destinations shown through a fragment manager (AndroidX's dialog fragment navigator). */
typealias FragmentManagerNavigator = androidx.navigation.fragment.DialogFragmentNavigator
