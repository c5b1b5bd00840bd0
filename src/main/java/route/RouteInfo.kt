package route

/** A race's course as GeoJSON (the same feature collection as Race.route). */
typealias RouteInfo = geojson.FeatureCollection
