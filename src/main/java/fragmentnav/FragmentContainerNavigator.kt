package fragmentnav

/** Navigates to fragment destinations in a container (AndroidX's fragment navigator). */
typealias FragmentContainerNavigator = androidx.navigation.fragment.FragmentNavigator
