/*
 * Holds a map point paired with an integer index and a distance.
 */
package app.geocode

import com.google.android.gms.maps.model.LatLng

data class NearestPointInfo(val point: LatLng, val index: Int, val distance: Double)
