package mibenix

/**
 * The collector of the messages screen's flows under the name its startup jobs use: mode 0
 * animates the participant along the route, mode 1 takes the profile updates.
 */
typealias MibenixCollector = LocationFlowCollector
