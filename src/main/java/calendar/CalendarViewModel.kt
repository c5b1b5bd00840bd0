package calendar

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.gps.RaceRepository
import java.time.LocalDate

/** The calendar of the event's races: the dates chosen in it ([selectedDates]). */
class CalendarViewModel(val raceRepository: RaceRepository) : ViewModel() {
    val selectedDates: MutableLiveData<List<LocalDate>> = MutableLiveData(emptyList())
}
