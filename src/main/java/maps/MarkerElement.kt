package maps

import com.google.android.gms.maps.model.Marker

/** A marker drawn on the map; [onClick] decides whether a tap on it is handled. */
class MarkerElement(val marker: Marker, var onClick: (Marker) -> Boolean = { false })
