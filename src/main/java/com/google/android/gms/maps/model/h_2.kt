package com.google.android.gms.maps.model

/** A ground overlay placed on the map (the library's GroundOverlay). */
typealias h_2 = GroundOverlay

/** Removes the overlay from the map. */
fun h_2.b() {
    remove()
}
