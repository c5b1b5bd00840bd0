package app.explore

/** Opens the event's race list from a date (the same directions as from the route map). */
typealias ExploreDateRequest = app.route.map.RouteSelectAction
