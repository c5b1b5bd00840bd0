package app.maps

/** Told when a map marker is clicked; true means the click was handled. */
typealias MarkerClickListener = com.google.android.gms.maps.GoogleMap.OnMarkerClickListener
