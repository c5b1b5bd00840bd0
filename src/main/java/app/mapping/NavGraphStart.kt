package app.mapping

import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

/** The graph's start destination; a graph always holds its start node. */
internal val NavGraph.startDestination: NavDestination
    get() = checkNotNull(findNode(startDestinationId)) { "No start destination in $this" }
