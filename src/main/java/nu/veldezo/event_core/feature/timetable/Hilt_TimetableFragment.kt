package nu.veldezo.event_core.feature.timetable

import app.di.ApplicationComponent
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import hiltbase.HiltFragment

/**
 * The generated base of [TimetableFragment]: [HiltFragment] wraps its context and creates its component;
 * the screen has no injected members of its own.
 */
abstract class Hilt_TimetableFragment : HiltFragment(R.layout.fragment_timetable) {
    override fun inject(singleton: ApplicationComponent) = Unit
}
