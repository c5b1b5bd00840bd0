package nu.veldezo.event_core.feature.plus.compare.replay.fullscreen

import app.di.ApplicationComponent
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import hiltbase.HiltFragment
import hiltbase.analyticsSender
import replay.Analytics

/**
 * The generated base of [RaceReplayFullScreenFragment]: [HiltFragment] wraps its context and creates its component;
 * this sets its injected members from the application component, once, on the first attach.
 */
abstract class Hilt_RaceReplayFullScreenFragment : HiltFragment(R.layout.fragment_race_replay_full_screen) {
    override fun inject(singleton: ApplicationComponent) {
        (this as RaceReplayFullScreenFragment).analytics = Analytics(singleton.analyticsSender)
    }
}
