package screen

/**
 * The route-map replay view model as the view-model switch names it (provider id 50): the race
 * route with the compared participants' markers drawn by a map renderer in palette colors. It is
 * [app.chart.ReplayCompareViewModel].
 */
typealias RouteMapViewModel = app.chart.ReplayCompareViewModel
