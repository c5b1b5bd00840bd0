package maps

/** Told when a marker on the map is tapped; returns true when it handled the tap (Google Maps' listener). */
typealias MarkerClickListener = com.google.android.gms.maps.GoogleMap.OnMarkerClickListener
