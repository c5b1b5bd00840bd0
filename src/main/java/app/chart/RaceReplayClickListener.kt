/*
 * Handles a click on one of the replay screen's controls, using the action number fixed at
 * construction. Action 0 navigates up and action 1 opens full screen at the slider's time. Action
 * 2 and the fallback each call a view model method and log the value it returns. Action 3 logs
 * play or pause and then toggles the replay.
 */
package app.chart

import analytics.AnalyticsParams

import android.view.View

import com.google.android.material.slider.Slider
import com.mylaps.eventapp.tamarackottawaraceweekend.R

import java.time.Duration

import navhelpers.NavigationHelper

import navigation.Navigator

import nu.veldezo.event_core.feature.plus.compare.replay.RaceReplayFragment

import tracking.AnalyticsEvent

/**
 * Handles clicks on the race replay controls; [action] selects the control.
 */
class RaceReplayClickListener(
    @JvmField val fragment: RaceReplayFragment,
    @JvmField val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        val action = this.action
        val fragment = this.fragment
        when (action) {
            0 -> {
                (fragment.navController.value as Navigator).navigateUp()
            }

            1 -> {
                val viewModel = fragment.viewModel
                // The slider value is truncated to whole seconds, so 12.7 becomes a 12-second
                // Duration. It is selected before navigating so the full-screen view opens at that
                // time.
                val duration = Duration.ofSeconds((fragment.binding.playerControls.timeSlider as Slider).value.toLong())
                viewModel.selectTime(duration)
                NavigationHelper.navigate(
                    R.id.action_raceReplayOverview_to_raceReplayFullScreen,
                    fragment.navController.value as Navigator
                )
            }

            2 -> {
                val speed = fragment.viewModel.zoomIn()
                fragment.analytics.sender.send(AnalyticsEvent("race_replay_click_speed_down", AnalyticsParams(speed)))
            }

            3 -> {
                // The event is chosen from isPlayingLiveData before the toggle runs, so a replay
                // that is playing logs a pause.
                if (fragment.viewModel.isPlayingLiveData.value == true) {
                    fragment.analytics.sender.send(
                        AnalyticsEvent("race_replay_click_pause", AnalyticsParams(null as Long?, 3))
                    )
                } else {
                    fragment.analytics.sender.send(
                        AnalyticsEvent("race_replay_click_play", AnalyticsParams(null as Long?, 3))
                    )
                }

                val current = fragment.viewModel
                // The toggle reads isPlayingFlow, a different source from the LiveData used for
                // logging above.
                if (current.isPlayingFlow.value as Boolean) {
                    current.pauseReplay()
                } else {
                    current.resumeReplay()
                }
            }

            else -> {
                // Any action number other than 0 to 3 lands here.
                val speed = fragment.viewModel.zoomOut()
                fragment.analytics.sender.send(AnalyticsEvent("race_replay_click_speed_up", AnalyticsParams(speed)))
            }
        }
    }
}
