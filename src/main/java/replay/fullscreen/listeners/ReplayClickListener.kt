/*
 * Handles clicks on the replay screen's controls. The constructor's action number picks the
 * behavior: 0 seeks to the slider value, 1 toggles the controls sheet, 2 calls zoomIn, 3 toggles
 * playback, and any other value calls zoomOut. Actions 2 and the fallback log an analytics event
 * carrying the level the view model returns. All state lives in the fragment and its view models;
 * the listener only reads and writes through them.
 */
package replay.fullscreen.listeners

import analytics.AnalyticsEvent
import analytics.params.AnalyticsParams
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import nu.veldezo.event_core.feature.plus.compare.replay.fullscreen.RaceReplayFullScreenFragment

class ReplayClickListener(
    private val fragment: RaceReplayFullScreenFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> { fragment.seekToSliderValue() }
            1 -> {
                val detailViewModel =
                    fragment.detailViewModel.value

                // Toggles the controls sheet between hidden and expanded
                val newState =
                    if (fragment.bottomSheetBehavior.state != BottomSheetBehavior.STATE_HIDDEN)
                        BottomSheetBehavior.STATE_HIDDEN
                    else
                        BottomSheetBehavior.STATE_EXPANDED

                // Only the detail view model's bottomSheetState is written here.
                // bottomSheetBehavior itself is read but not changed by this click.
                detailViewModel.bottomSheetState.value = newState
            }
            2 -> {
                // The level returned by zoomIn is sent as speedLevel under the speed_down key.
                val level =
                    fragment.getViewModel().zoomIn()

                fragment.getAnalytics().tracker
                    .track(
                        event = AnalyticsEvent(
                            key = "race_replay_detail_click_speed_down",
                            params = AnalyticsParams(speedLevel = level)
                        )
                    )
            }
            3 -> {
                val isPlaying =
                    fragment.getViewModel().isPlayingLiveData.value

                // The analytics choice reads isPlayingLiveData, where null counts as not playing
                // and logs play. The toggle below reads isPlayingFlow separately.
                if (isPlaying == true) {
                    fragment.getAnalytics().tracker
                        .track(
                            event = AnalyticsEvent(
                                key = "race_replay_detail_click_pause",
                                params = AnalyticsParams()
                            )
                        )
                } else {
                    fragment.getAnalytics().tracker
                        .track(
                            event = AnalyticsEvent(
                                key = "race_replay_detail_click_play",
                                params = AnalyticsParams()
                            )
                        )
                }

                val viewModel =
                    fragment.getViewModel()

                val isPlayingNow =
                    viewModel.isPlayingFlow.value

                // Each click flips the playback state: a playing replay is paused, and a paused
                // one is resumed.
                if (isPlayingNow) {
                    viewModel.pauseReplay()
                } else {
                    viewModel.resumeReplay()
                }
            }
            else -> {
                // Every action other than 0 to 3, including negative values, ends here. The level
                // returned by zoomOut is logged under the speed_up key.
                val level =
                    fragment.getViewModel().zoomOut()

                fragment.getAnalytics().tracker
                    .track(
                        event = AnalyticsEvent(
                            key = "race_replay_detail_click_speed_up",
                            params = AnalyticsParams(speedLevel = level)
                        )
                    )
            }
        }
    }
}
