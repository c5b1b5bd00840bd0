package routing

/** The navigation helper that the click listeners follow actions with (see navigation.NavArgsHelper). */
typealias NavArgsHelper = navigation.NavArgsHelper
