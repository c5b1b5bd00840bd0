package maps

import com.google.android.gms.maps.GoogleMap

/** The Google map that a map screen draws on. */
typealias MapController = GoogleMap
