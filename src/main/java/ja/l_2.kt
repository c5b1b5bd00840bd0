package ja

/** An entry of AndroidX Navigation's back stack (a destination with its arguments and lifecycle). */
typealias l_2 = androidx.navigation.NavBackStackEntry
