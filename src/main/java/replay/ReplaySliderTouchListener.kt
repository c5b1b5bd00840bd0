package replay

import com.google.android.material.slider.Slider
import java.time.Duration
import nu.veldezo.event_core.feature.plus.compare.replay.RaceReplayFragment

/**
 * Touches of the replay seek bar: playback pauses while the user drags, the replay moves to the
 * released position, and playback goes on if it was running before.
 */
class ReplaySliderTouchListener(val fragment: RaceReplayFragment) : Slider.OnSliderTouchListener {

    override fun onStartTrackingTouch(slider: Slider) {
        val viewModel = fragment.viewModel
        viewModel.wasPlaying = viewModel.isPlayingSource.value == true
        viewModel.pauseReplay()
    }

    override fun onStopTrackingTouch(slider: Slider) {
        val viewModel = fragment.viewModel
        viewModel.selectTime(Duration.ofSeconds(slider.value.toLong()))
        if (viewModel.wasPlaying) viewModel.startReplay()
    }
}
