package routemap

import nu.veldezo.event_core.feature.route.RouteMapFragment

/** The injector of the route map screen (its part of the fragment component). */
interface RouteMapComponent {
    fun injectRouteMapFragment(fragment: RouteMapFragment)
}
