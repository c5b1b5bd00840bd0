package race

import androidx.lifecycle.ViewModel
import app.gps.RaceRepository

/** The view model of a race's screen: it refreshes the race through [raceRepository]. */
class RaceViewModel(val raceRepository: RaceRepository) : ViewModel()
