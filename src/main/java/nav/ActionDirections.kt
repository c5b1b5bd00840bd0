package nav

/** Directions of an action without arguments (AndroidX Navigation's [androidx.navigation.ActionOnlyNavDirections]). */
typealias ActionDirections = androidx.navigation.ActionOnlyNavDirections
