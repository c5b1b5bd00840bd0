package hub

/**
 * The hub screen's view model as the view-model switch names it (provider id 18). It is
 * [mibenix.MibenixViewModel], which takes the same nine dependencies in the same order.
 */
typealias HubViewModel = mibenix.MibenixViewModel
