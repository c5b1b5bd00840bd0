package nav

/** AndroidX Navigation's controller. */
typealias Navigator = androidx.navigation.NavController
