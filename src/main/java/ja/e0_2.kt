package ja

/** AndroidX Navigation's controller of a navigation host (its back stack and destinations). */
typealias e0_2 = androidx.navigation.NavController
