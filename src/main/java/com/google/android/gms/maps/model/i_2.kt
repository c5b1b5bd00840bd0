package com.google.android.gms.maps.model

/** Options of a ground overlay (the library's GroundOverlayOptions). */
typealias i_2 = GroundOverlayOptions

/** Centres the overlay on location with the given width in metres. */
fun i_2.c(location: LatLng, width: Float): i_2 = position(location, width)

/** The overlay's image. */
var i_2.a: BitmapDescriptor?
    get() = image
    set(value) {
        if (value != null) image(value)
    }

/** The overlay's bearing in degrees clockwise from north. */
var i_2.f: Float
    get() = bearing
    set(value) {
        bearing(value)
    }
