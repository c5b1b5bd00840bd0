package locations

import androidx.lifecycle.ViewModel
import app.gps.RaceRepository

/** The places of a race (its course and points of interest), fetched through [locationRepository]. */
class LocationsViewModel(val locationRepository: RaceRepository) : ViewModel()
