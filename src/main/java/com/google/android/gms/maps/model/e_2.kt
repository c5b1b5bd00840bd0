package com.google.android.gms.maps.model

/** A marker placed on the map (the library's Marker). */
typealias e_2 = Marker
