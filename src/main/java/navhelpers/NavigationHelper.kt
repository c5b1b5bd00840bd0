package navhelpers

/** The navigation calls ([navigation.NavigationHelper]) under the package that the race replay imports. */
typealias NavigationHelper = navigation.NavigationHelper
